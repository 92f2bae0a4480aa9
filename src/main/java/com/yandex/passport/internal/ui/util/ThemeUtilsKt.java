/*
 * Maps a Theme to style resources, and to a name, by its ordinal. Ordinals 0 to 2 map straight to
 * a resource. Ordinal 3 takes LIGHT or DARK from the device night mode through getAppTheme and
 * repeats the lookup with that theme. Any other ordinal throws NoWhenBranchMatchedException.
 * getThemeName gets its Context from AppContextHolder instead of taking one.
 */
package com.yandex.passport.internal.ui.util;

import android.content.Context;

import androidx.annotation.StyleRes;

import com.yandex.passport.R;
import com.yandex.passport.api.Theme;
import com.yandex.passport.common.util.AppContextHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeUtilsKt {
    @StyleRes
    public static final int getAutoLoginDialogStyle(Theme theme, Context context) {
        // "<this>" is the parameter name reported if theme is null.
        Intrinsics.checkNotNullParameter(theme, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        int ordinal = theme.ordinal();
        // Ordinals 0 and 2 share the light dialog style.
        if (ordinal == 0 || ordinal == 2) {
            return R.style.Passport_Theme_AutoLoginDialog_Light;
        }
        if (ordinal == 1) {
            return R.style.Passport_Theme_AutoLoginDialog_Dark;
        }
        if (ordinal == 3) {
            // Repeats the lookup with the theme getAppTheme picks from this context's
            // configuration.
            return getAutoLoginDialogStyle(getAppTheme(context), context);
        }
        throw new NoWhenBranchMatchedException();
    }

    // Resolves the theme from the system night mode (uiMode & UI_MODE_NIGHT_MASK).
    public static final Theme getAppTheme(Context context) {
        Theme theme = Theme.LIGHT;
        // Only a masked value of 32 selects DARK; 16, 0 or any other value gives LIGHT. For uiMode
        // 33, 33 & 48 is 32, so the result is DARK.
        int nightMode = context.getResources().getConfiguration().uiMode & 48;
        return nightMode != 16 && nightMode == 32 ? Theme.DARK : theme;
    }

    @StyleRes
    public static final int getImmersiveStyle(Theme theme, Context context) {
        Intrinsics.checkNotNullParameter(theme, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        int ordinal = theme.ordinal();
        if (ordinal == 1) {
            return R.style.PassportNext_Theme_Dark_Immersive;
        }
        if (ordinal == 0) {
            return R.style.PassportNext_Theme_Light_Immersive;
        }
        if (ordinal == 2) {
            // Ordinal 2 has its own custom immersive style, as it also has for the paranja style.
            // getThemeStyle, getTransparentThemeStyle and getAutoLoginDialogStyle give it the
            // light style instead.
            return R.style.PassportNext_Theme_Custom_Immersive;
        }
        if (ordinal == 3) {
            return getImmersiveStyle(getAppTheme(context), context);
        }
        throw new NoWhenBranchMatchedException();
    }

    @StyleRes
    public static final int getParanjaThemeStyle(Theme theme, Context context) {
        Intrinsics.checkNotNullParameter(theme, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        int ordinal = theme.ordinal();
        if (ordinal == 1) {
            return R.style.PassportNext_Theme_Dark_Transparent_Paranja;
        }
        if (ordinal == 0) {
            return R.style.PassportNext_Theme_Light_Transparent_Paranja;
        }
        if (ordinal == 2) {
            return R.style.PassportNext_Theme_Custom_Transparent_Paranja;
        }
        if (ordinal == 3) {
            return getParanjaThemeStyle(getAppTheme(context), context);
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final String getThemeName(Theme theme) {
        int ordinal = theme.ordinal();
        if (ordinal == 1) {
            return "dark";
        }
        if (ordinal == 0) {
            return "light";
        }
        if (ordinal == 2) {
            // Ordinal 2 is named "light", the same as ordinal 0.
            return "light";
        }
        if (ordinal == 3) {
            // Night mode is read from the application context's configuration, not from a Context
            // supplied by the caller.
            return getThemeName(getAppTheme(AppContextHolder.getAppContextCompat()));
        }
        throw new NoWhenBranchMatchedException();
    }

    @StyleRes
    public static final int getThemeStyle(Theme theme, Context context) {
        Intrinsics.checkNotNullParameter(theme, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        int ordinal = theme.ordinal();
        if (ordinal == 1) {
            return R.style.Passport_Theme_Dark;
        }
        if (ordinal == 0) {
            return R.style.Passport_Theme_Light;
        }
        if (ordinal == 2) {
            return R.style.Passport_Theme_Light;
        }
        if (ordinal == 3) {
            // Each style lookup passes its own context to getAppTheme, so the caller's
            // configuration decides the result for ordinal 3.
            return getThemeStyle(getAppTheme(context), context);
        }
        throw new NoWhenBranchMatchedException();
    }

    @StyleRes
    public static final int getTransparentThemeStyle(Theme theme, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int ordinal = theme.ordinal();
        if (ordinal == 1) {
            return R.style.Passport_Theme_Dark_Transparent;
        }
        if (ordinal == 0) {
            return R.style.Passport_Theme_Light_Transparent;
        }
        if (ordinal == 2) {
            return R.style.Passport_Theme_Light_Transparent;
        }
        if (ordinal == 3) {
            return getTransparentThemeStyle(getAppTheme(context), context);
        }
        throw new NoWhenBranchMatchedException();
    }
}
