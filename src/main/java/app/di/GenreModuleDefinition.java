/*
 * Fills the genre Koin module. In the root scope it declares a GenreMainViewModel built anew on
 * every request and six singletons: AppSetsRepository, AppStartStopTracker, a qualified Boolean, a
 * qualified List, PlayingHistoryTrigger, and MyGamesWidgetIntents, which can also be requested as
 * WidgetIntents. In a scope tied to KoinActivity it declares one RateUsListener and one
 * ConsentStore per scope, plus a KitDependencies built on every request. GenreModuleHolder runs
 * this lambda once to build genreModule.
 */
package app.di;

import com.yandex.genregames.AppStartStopTracker;
import com.yandex.genregames.GenreMainViewModel;

import java.util.List;

import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.games.libs.core.data.history.PlayingHistoryTrigger;

import app.web.KitDependencies;
import games.appsets.AppSetsRepository;
import rateus.RateUsListener;
import consent.ConsentStore;
import widget3.MyGamesWidgetIntents;
import widget2.WidgetIntents;

public final class GenreModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared lambda instance, passed once to build GenreModuleHolder.genreModule.
     */
    public static final GenreModuleDefinition INSTANCE = new GenreModuleDefinition();

    @Override
    public final Object invoke(Object receiver) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
        z9.k_2.h(module, "$this$module");
        GenreMainViewModelFactory viewModelFactory = new GenreMainViewModelFactory();
        // All root definitions below share this scope qualifier and the empty secondary-type list;
        // only the KoinActivity block at the end uses a different scope.
        org.koin.core.qualifier.StringQualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        kotlin.collections.EmptyList noSecondaryTypes = kotlin.collections.EmptyList.INSTANCE;
        // Kind.Factory wrapped in a FactoryInstanceFactory means Koin calls
        // GenreMainViewModelFactory on every get, so no two requests share a view model.
        org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, z9.d0_2.a(GenreMainViewModel.class), null,
                viewModelFactory, org.koin.core.definition.Kind.Factory, noSecondaryTypes);
        module.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory<>(viewModelDefinition));
        AppSetsRepositoryFactory appSetsFactory = new AppSetsRepositoryFactory();
        // AppSetsRepository singleton: the definition and the module go to a_2.d, and the
        // SingleInstanceFactory it returns is what the eager list receives.
        org.koin.core.instance.SingleInstanceFactory appSetsInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(AppSetsRepository.class), null, appSetsFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        // Only when the module was declared createdAtStart does Koin build this singleton at
        // startup; otherwise it is built on first request. The same check follows every singleton
        // here.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(appSetsInstance);
        }
        AppStartStopTrackerFactory trackerFactory = new AppStartStopTrackerFactory();
        org.koin.core.instance.SingleInstanceFactory trackerInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(AppStartStopTracker.class), null, trackerFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(trackerInstance);
        }
        // A Boolean is registered by its bare type, so callers must ask with this exact
        // "first_run_qualifier" string to get this value.
        org.koin.core.qualifier.StringQualifier firstRunQualifier = new org.koin.core.qualifier.StringQualifier("first_run_qualifier");
        WelcomeFlagFactory firstRunFactory = WelcomeFlagFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory firstRunInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(Boolean.class), firstRunQualifier, firstRunFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(firstRunInstance);
        }
        // The List is registered by its raw class, so this qualifier string is the only thing that
        // tells this list apart from any other List binding.
        org.koin.core.qualifier.StringQualifier prefixesQualifier = new org.koin.core.qualifier.StringQualifier("EXPERIMENTS_TO_FEATURES_SUPPORTED_PREFIXES");
        GenreKeysFactory prefixesFactory = GenreKeysFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory prefixesInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(List.class), prefixesQualifier, prefixesFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(prefixesInstance);
        }
        PlayingHistoryTriggerFactory historyFactory = PlayingHistoryTriggerFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory historyInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(PlayingHistoryTrigger.class), null, historyFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(historyInstance);
        }
        SessionTrackerFactory sessionFactory = new SessionTrackerFactory();
        // Held as the InstanceFactory supertype, so the eager add below needs a cast back to
        // SingleInstanceFactory.
        org.koin.core.instance.InstanceFactory sessionInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(MyGamesWidgetIntents.class), null, sessionFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add((org.koin.core.instance.SingleInstanceFactory) sessionInstance);
        }
        // Also bind the session tracker under WidgetIntents
        kotlin.reflect.KClass widgetIntentsClass = z9.d0_2.a(WidgetIntents.class);
        z9.k_2.h(widgetIntentsClass, "clazz");
        org.koin.core.definition.BeanDefinition sessionDefinition = sessionInstance.getBeanDefinition();
        // Appending WidgetIntents to the definition's secondary types lets lookups of all
        // WidgetIntents instances match this definition too.
        sessionDefinition.setSecondaryTypes(m9.r_2.P0(sessionDefinition.getSecondaryTypes(), widgetIntentsClass));
        // Indexes the same instance factory under a mapping built from WidgetIntents and the
        // definition's qualifier and scope qualifier, so requests for either type get the one
        // singleton object.
        module.saveMapping(ab.r_2.w(widgetIntentsClass, sessionDefinition.getQualifier(), sessionDefinition.getScopeQualifier()), sessionInstance);
        // Definitions after this point belong to the scope qualified by the KoinActivity type, so
        // they resolve only from such a scope and not from the root.
        org.koin.core.qualifier.TypeQualifier activityScope = new org.koin.core.qualifier.TypeQualifier(z9.d0_2.a(KoinActivity.class));
        RateUsListenerFactory rateUsFactory = new RateUsListenerFactory();
        org.koin.core.definition.BeanDefinition rateUsDefinition = new org.koin.core.definition.BeanDefinition<>(activityScope, z9.d0_2.a(RateUsListener.class), null, rateUsFactory, org.koin.core.definition.Kind.Scoped,
                noSecondaryTypes);
        // Scoped: one RateUsListener per KoinActivity scope, released when that scope closes.
        module.indexPrimaryType(new org.koin.core.instance.ScopedInstanceFactory<>(rateUsDefinition));
        PreferenceBackedFactory consentFactory = new PreferenceBackedFactory();
        org.koin.core.definition.BeanDefinition consentDefinition = new org.koin.core.definition.BeanDefinition<>(activityScope, z9.d0_2.a(ConsentStore.class), null, consentFactory,
                org.koin.core.definition.Kind.Scoped, noSecondaryTypes);
        // ConsentStore is also one per activity scope; PreferenceBackedFactory takes its
        // dependencies from that scope.
        module.indexPrimaryType(new org.koin.core.instance.ScopedInstanceFactory<>(consentDefinition));
        KitDependenciesFactory kitFactory = new KitDependenciesFactory();
        org.koin.core.definition.BeanDefinition kitDefinition = new org.koin.core.definition.BeanDefinition<>(activityScope, z9.d0_2.a(KitDependencies.class), null, kitFactory, org.koin.core.definition.Kind.Factory,
                noSecondaryTypes);
        // Kind.Factory inside the activity scope, so every get builds a new KitDependencies.
        module.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory<>(kitDefinition));
        // Records the KoinActivity scope qualifier in the module's scope set, alongside the scoped
        // definitions registered above.
        module.getScopes().add(activityScope);
        return kotlin.Unit.INSTANCE;
    }

    public GenreModuleDefinition() {
        super(1);
    }
}
