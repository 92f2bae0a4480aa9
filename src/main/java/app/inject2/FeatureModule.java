/*
 * Holds the Koin module appModule, built from ModuleDefinition, which registers a root-scoped
 * singleton of type CoroutineScope produced by ClientProvider.
 */
package app.inject2;

import com.google.android.play.core.review.d_2;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import z9.k_2;
import kotlin.jvm.internal.Lambda;

public final class FeatureModule {
    public static final org.koin.core.module.Module appModule = d_2.E0(ModuleDefinition.instance);

    // Registers the single definition created by ClientProvider.
    public static final class ModuleDefinition extends Lambda implements Function1 {
        public static final ModuleDefinition instance = new ModuleDefinition();

        public ModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object moduleDecl) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) moduleDecl;
            k_2.h(module, "$this$module");
            ClientProvider clientProvider = ClientProvider.instance;
            // The definition is bound to the root scope qualifier rather than to a child scope.
            org.koin.core.qualifier.StringQualifier kind = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            // The empty list registers the definition under CoroutineScope alone, with no
            // secondary types to resolve it by.
            EmptyList queryResult = EmptyList.INSTANCE;
            org.koin.core.instance.SingleInstanceFactory holder = androidx.appcompat.view.a_2.d(
                    new org.koin.core.definition.BeanDefinition<>(kind, z9.d0_2.a(kotlinx.coroutines.CoroutineScope.class), null, clientProvider, org.koin.core.definition.Kind.Singleton, queryResult), module);
            // When the module is flagged as created-at-start, the factory is also queued as an
            // eager instance, so Koin builds the scope at startup instead of on first lookup.
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(holder);
            }
            return Unit.INSTANCE;
        }
    }
}
