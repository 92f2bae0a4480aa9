/*
 * Declares an empty final class; no resource identifiers are defined here.
 */
package com.yandex.android.uikit.fonts.ya_medium;

public final class R$drawable {
}
