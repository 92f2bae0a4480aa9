/*
 * Factory lambda for the RussianLocaleCheck singleton that passes it the CountryProvider bean,
 * which ServiceModuleDefinition backs with PreferencesDefinition's CountryCodeProvider;
 * ServiceModuleDefinition also maps the result under ConfigService.
 */
package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import locale.RussianLocaleCheck;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ads.crypto.CountryProvider;

public final class PresenterDefinition extends Lambda<RussianLocaleCheck> implements Function2<Scope, ParametersHolder, RussianLocaleCheck> {
    public PresenterDefinition() {
        super(2);
    }

    @Override
    public RussianLocaleCheck invoke(Scope $this$single, ParametersHolder it) {
        CountryProvider countryProvider = $this$single.get(Reflection.getOrCreateKotlinClass(CountryProvider.class), null, null);
        return new RussianLocaleCheck(countryProvider);
    }
}
