/*
 * Supplies the UI locale and a fallback locale. Both return LocaleHelper's preferred locale when
 * one is set. Otherwise getLocale tries the first locale of the context's resource configuration
 * and then the passport_ui_language string. getFallbackLocale goes straight to that string. The
 * chosen string is passed to LocaleUtils.createLocale.
 */
package com.yandex.passport.internal.ui.lang;

import android.content.Context;

import com.yandex.passport.R;
import com.yandex.passport.common.ui.lang.LocaleUtils;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.helper.LocaleHelper;

import java.util.Locale;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;


public final class ContextLocaleProvider implements UiLanguageProvider {
    public final Context context;
    public final LocaleHelper localeHelper;

    public ContextLocaleProvider(Context context, LocaleHelper localeHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localeHelper, "localeHelper");
        this.context = context;
        this.localeHelper = localeHelper;
    }

    @Override
    public final Locale getLocale() {
        Locale locale = this.localeHelper.properties.preferredLocale;
        // A set preferred locale is returned as it is; all the work below is for the null case.
        if (locale != null) {
        } else {
            String localeString;
            // Here locale is always null, so this branch always runs.
            if (locale == null || (localeString = locale.getLanguage()) == null) {
                // Falls back to the first configuration locale, then to the bundled UI language
                Object result;
                try {
                    // Any throw, such as an empty locale list, is caught and turned into a
                    // failure, which maps to null below.
                    result = this.context.getResources().getConfiguration().getLocales().get(0);
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                Locale configurationLocale = (Locale) (result instanceof Result.Failure ? null : result);
                if (configurationLocale != null) {
                    // With no preferred locale and a configuration whose first locale is en-US,
                    // the tag "en-US" is what goes to createLocale.
                    localeString = configurationLocale.toLanguageTag();
                } else {
                    localeString = null;
                }
                if (localeString == null) {
                    // Used when the configuration yields no locale.
                    localeString = this.context.getString(R.string.passport_ui_language);
                    Intrinsics.checkNotNullExpressionValue(localeString, "context.getString(R.string.passport_ui_language)");
                }
            }
            // The null and 6 are the same arguments getFallbackLocale passes.
            locale = LocaleUtils.createLocale(localeString, null, 6);
        }
        return locale;
    }

    @Override
    public final Locale getFallbackLocale() {
        Locale locale = this.localeHelper.properties.preferredLocale;
        if (locale != null) {
        } else {
            String localeString;
            // Only reached with locale null, so localeString is always null and the resource
            // string is used.
            if (locale != null) {
                localeString = locale.getLanguage();
            } else {
                localeString = null;
            }
            if (localeString == null) {
                localeString = this.context.getString(R.string.passport_ui_language);
                Intrinsics.checkNotNullExpressionValue(localeString, "context.getString(R.string.passport_ui_language)");
            }
            locale = LocaleUtils.createLocale(localeString, null, 6);
        }
        return locale;
    }
}
