package com.yandex.passport.common.ui.lang;

import java.util.Locale;

/**
 * The language the library's screens and backend requests use.
 */
public interface UiLanguageProvider {
    Locale getLocale();

    /** The locale used when the screens' language cannot be served. */
    Locale getFallbackLocale();

    /** The UI language: the locale of the screens. */
    default Locale getUiLanguage() {
        // Only getLocale needs overriding to change both the UI language and the language code.
        return getLocale();
    }

    /** The language code of the screens' locale, e.g. "ru". */
    default String getLanguageCode() {
        // The language code comes from the same locale as getUiLanguage, so the two never
        // disagree.
        return LocaleUtils.getLanguage(getLocale());
    }
}
