/*
 * Declares an empty final class; no resource identifiers are defined here.
 */
package com.yandex.android.uikit.fonts.ya_bold;

public final class R$id {
}
