/*
 * Builds Locale objects from a language plus a country and variant that bit flags can blank out,
 * and reads a Locale's language back.
 */
package com.yandex.passport.common.ui.lang;

import java.util.Locale;

import z9.k_2;

public final class LocaleUtils {
    public static final int NONE = 0;

    static {
        // The result is discarded; the call only runs createLocale once when the class loads.
        createLocale("", "", 4);
    }

    // Bit 2 of defaults means "no country given", bit 4 means "no variant given".
    public static Locale createLocale(String language, String country, int defaults) {
        // Defaults 6 sets both bits, so country and variant both become the empty string, whatever
        // country was passed.
        if ((defaults & 2) != 0) {
            country = "";
        }
        String variant = null;
        if ((defaults & 4) != 0) {
            variant = "";
        }
        k_2.h(country, "country");
        k_2.h(variant, "variant");
        return new Locale(language, country, variant);
    }

    public static final String getLanguage(Locale locale) {
        String language = locale.getLanguage();
        k_2.g(language, "locale.language");
        return language;
    }
}
