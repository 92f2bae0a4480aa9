/*
 * Declares an empty final class; no resource identifiers are defined here.
 */
package com.yandex.android.uikit.colors;

public final class R$color {
}
