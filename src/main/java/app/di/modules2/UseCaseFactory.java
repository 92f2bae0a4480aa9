/*
 * Koin singleton body that builds a ConfigBlockIdProvider from two values: the ConfigRepository
 * from a_2.f, called with the scope and parameters, and an AdBlocksFeature fetched from the scope.
 * AppModuleDefinition also binds the result as BlockIdProvider.
 */
package app.di.modules2;

import ads.config.ConfigBlockIdProvider;
import ads.config.ConfigRepository;

import ads.loader.AdBlocksFeature;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UseCaseFactory extends Lambda implements Function2 {

    public UseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        Object configRepository = androidx.appcompat.widget.a_2.f(receiver, "$this$single", (ParametersHolder) obj2, "it", ConfigRepository.class, null, null);
        AdBlocksFeature adBlocksFeature = (AdBlocksFeature) receiver.get(Reflection.getOrCreateKotlinClass(AdBlocksFeature.class), null, null);
        return new ConfigBlockIdProvider((ConfigRepository) configRepository, adBlocksFeature);
    }
}
