/*
 * Supplies the UI language code, preferring the locale helper's preferred locale and falling back
 * to a string resource. It also lazily works out an environment name from the app's own package:
 * "production", "development" or "unknown". getLocale builds a locale from that language code
 * alone, so any country or variant of the preferred locale is dropped.
 */
package com.yandex.passport.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import com.yandex.passport.R;
import com.yandex.passport.internal.entities.AppPackage;
import com.yandex.passport.internal.helper.LocaleHelper;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocaleProvider {
    public final Context context;
    /**
     * Computed on first access through the Kotlin lazy delegate and cached after that; it reads
     * the package manager only once.
     */
    public final Lazy environment;
    public final LocaleHelper localeHelper;

    public LocaleProvider(Context context, LocaleHelper localeHelper) {
        Intrinsics.checkNotNullParameter(localeHelper, "localeHelper");
        this.context = context;
        this.localeHelper = localeHelper;

        final class EnvironmentNameProvider extends Lambda implements Function0 {

            public EnvironmentNameProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                final AppPackage.Companion companion = AppPackage.Companion;
                final PackageManager packageManager = LocaleProvider.this.context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "applicationContext.packageManager");
                final String packageName = LocaleProvider.this.context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "applicationContext.packageName");
                final AppPackage appPackage = companion.from(packageManager, packageName);
                String str;
                // Production is checked first, so a package that reports both flags counts as
                // "production".
                if (appPackage.isProduction()) {
                    str = "production";
                } else if (appPackage.isDevelopment()) {
                    str = "development";
                } else {
                    str = "unknown";
                }
                return str;
            }
        }

        this.environment = LazyKt.lazy(new EnvironmentNameProvider());
    }

    public final String getLanguage() {
        // Null when no preferred locale is set, which leads to the resource fallback below.
        final Locale locale = this.localeHelper.properties.preferredLocale;
        String str;
        if (locale != null) {
            str = locale.getLanguage();
        } else {
            str = null;
        }
        // Locale.getLanguage never returns null, so a preferred locale with an empty language
        // gives an empty string here. Only a missing locale falls back to the resource.
        if (str == null) {
            str = this.context.getString(R.string.passport_ui_language);
            Intrinsics.checkNotNullExpressionValue(str, "applicationContext.getSt\u2026ing.passport_ui_language)");
        }
        return str;
    }

    public final Locale getLocale() {
        // For example, a preferred locale of English in Canada yields a locale with language "en"
        // only.
        return new Locale(getLanguage());
    }
}
