/*
 * Decides once whether the provider's country code is anything other than "ru", and answers
 * isNonRussian from that cached value.
 */
package locale;

import ads.crypto.ConfigService;
import ads.crypto.CountryProvider;

import kotlin.jvm.functions.Function0;

import java.util.Locale;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import util.KoinDefinitionUtils;

public final class RussianLocaleCheck implements ConfigService {
    public final CountryProvider source;
    /**
     * Held in a Lazy, so the provider is read when the value is first needed and later changes to
     * its country code are not seen.
     */
    public final Lazy isNonRussianLazy = (Lazy) KoinDefinitionUtils.lazy(new Function0<Boolean>() {
        @Override // kotlin.jvm.functions.Function0
        public Boolean invoke() {
            String lowercased;
            String countryCode = RussianLocaleCheck.this.source.getCountryCode();
            // A null code counts as non-Russian, since null never equals "ru".
            if (countryCode == null) {
                lowercased = null;
            } else {
                // Locale.ROOT keeps case folding independent of the device locale; for example
                // "RU" becomes "ru" and yields false.
                lowercased = countryCode.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowercased, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }
            return Boolean.valueOf(!Intrinsics.areEqual(lowercased, "ru"));
        }
    });

    public RussianLocaleCheck(CountryProvider countryProvider) {
        this.source = countryProvider;
    }

    @Override // ads.crypto.ConfigService
    public boolean isNonRussian() {
        return !!((Boolean) this.isNonRussianLazy.getValue()).booleanValue();
    }

}
