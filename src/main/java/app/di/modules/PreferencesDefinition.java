/*
 * Factory lambda for CountryCodeProvider, which ServiceModuleDefinition registers under the
 * CountryProvider type, so PresenterDefinition's CountryProvider lookup runs this code the first
 * time.
 */
package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ads.crypto.CountryCodeProvider;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Creates the CountryCodeProvider from the app context and the shared preferences.
 */
public final class PreferencesDefinition extends Lambda<CountryCodeProvider> implements Function2<Scope, ParametersHolder, CountryCodeProvider> {
    /**
     * Shared instance that ServiceModuleDefinition uses directly instead of constructing a new
     * lambda.
     */
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override
    public CountryCodeProvider invoke(Scope $this$single, ParametersHolder it) {
        // androidContext throws if Koin was started without an Android context, before
        // SharedPreferences is ever looked up.
        Context context = ModuleExtKt.androidContext($this$single);
        SharedPreferences preferences = $this$single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        return new CountryCodeProvider(context, preferences);
    }
}
