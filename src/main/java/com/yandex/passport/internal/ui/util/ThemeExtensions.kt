@file:JvmName("ThemeExtensions")

package com.yandex.passport.internal.ui.util

import android.content.Context
import androidx.annotation.StyleRes
import com.yandex.passport.api.Theme

/** The name the web pages take in their "theme" parameter; see [ThemeUtilsKt.getThemeName]. */
fun getThemeName(theme: Theme): String = ThemeUtilsKt.getThemeName(theme)

/** The translucent ("paranja") style for this theme; see [ThemeUtilsKt.getParanjaThemeStyle]. */
@StyleRes
fun Theme.getParanjaThemeStyle(context: Context): Int = ThemeUtilsKt.getParanjaThemeStyle(this, context)
