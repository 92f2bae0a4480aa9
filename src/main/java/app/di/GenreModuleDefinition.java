package app.di;

import com.yandex.genregames.AppStartStopTracker;
import com.yandex.genregames.GenreMainViewModel;

import java.util.List;

import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.games.libs.core.data.history.PlayingHistoryTrigger;

import app.web.KitDependencies;
import games.appsets.AppSetsRepository;
import rateus.RateUsListener;
import tracking.ConsentManager;
import tracking.SessionTracker;
import widget2.WidgetIntents;

/**
 * Declares the genre screen bindings. Registration order matters only where a later step reuses an
 * earlier definition.
 */
public final class GenreModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final GenreModuleDefinition INSTANCE = new GenreModuleDefinition();

    @Override
    public final Object invoke(Object receiver) {
        // The receiver is the module being filled in. The check below fails fast if it is null.
        ke.a_2 module = (ke.a_2) receiver;
        z9.k_2.h(module, "$this$module");
        GenreMainViewModelFactory viewModelFactory = new GenreMainViewModelFactory();
        me.b_2 rootQualifier = ne.b_2.f;
        // One shared empty list of extra bound types, reused by every definition in this block.
        m9.t_2 noSecondaryTypes = m9.t_2.b;
        // Kind 2 is passed here and for KitDependencies; the single-style entries below pass 1.
        ge.a_2 viewModelDefinition = new ge.a_2<>(rootQualifier, z9.d0_2.a(GenreMainViewModel.class), null,
                viewModelFactory, 2, noSecondaryTypes);
        // Unlike the entries below, this one is added straight to the module and is never put in
        // the eager list.
        module.b(new ie.a_2<>(viewModelDefinition));
        AppSetsRepositoryFactory appSetsFactory = new AppSetsRepositoryFactory();
        ie.d_2 appSetsInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(AppSetsRepository.class), null, appSetsFactory, 1, noSecondaryTypes), module);
        // Only when the module's flag is set is the instance queued in the list that flag guards.
        // This applies to every repeated check below.
        if (module.a) {
            module.c.add(appSetsInstance);
        }
        AppStartStopTrackerFactory trackerFactory = new AppStartStopTrackerFactory();
        ie.d_2 trackerInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(AppStartStopTracker.class), null, trackerFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(trackerInstance);
        }
        // Boolean and List are too generic to bind alone. Each gets a named qualifier, and lookups
        // must pass the same name.
        me.b_2 firstRunQualifier = new me.b_2("first_run_qualifier");
        FirstRunFlagFactory firstRunFactory = FirstRunFlagFactory.INSTANCE;
        ie.d_2 firstRunInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(Boolean.class), firstRunQualifier, firstRunFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(firstRunInstance);
        }
        me.b_2 prefixesQualifier = new me.b_2("EXPERIMENTS_TO_FEATURES_SUPPORTED_PREFIXES");
        SupportedPrefixesFactory prefixesFactory = SupportedPrefixesFactory.INSTANCE;
        ie.d_2 prefixesInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(List.class), prefixesQualifier, prefixesFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(prefixesInstance);
        }
        PlayingHistoryTriggerFactory historyFactory = PlayingHistoryTriggerFactory.INSTANCE;
        ie.d_2 historyInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(PlayingHistoryTrigger.class), null, historyFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(historyInstance);
        }
        SessionTrackerFactory sessionFactory = new SessionTrackerFactory();
        ie.b_2 sessionInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(SessionTracker.class), null, sessionFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(sessionInstance);
        }
        // Also bind the session tracker under WidgetIntents
        fa.d_2 widgetIntentsClass = z9.d0_2.a(WidgetIntents.class);
        z9.k_2.h(widgetIntentsClass, "clazz");
        ge.a_2 sessionDefinition = sessionInstance.a;
        // Appends WidgetIntents to the extra types, keeping any types already there.
        sessionDefinition.f = m9.r_2.P0(sessionDefinition.f, widgetIntentsClass);
        // The key is built from WidgetIntents plus this definition's qualifier and scope fields,
        // so it stays in the same scope.
        module.c(ab.r_2.w(widgetIntentsClass, sessionDefinition.c, sessionDefinition.a_5), sessionInstance);
        // The entries below live in the scope keyed by KoinActivity, not the root.
        me.c_2 activityScope = new me.c_2(z9.d0_2.a(KoinActivity.class));
        RateUsListenerFactory rateUsFactory = new RateUsListenerFactory();
        // Kind 3 is used only for these activity-scoped entries.
        ge.a_2 rateUsDefinition = new ge.a_2<>(activityScope, z9.d0_2.a(RateUsListener.class), null, rateUsFactory, 3,
                noSecondaryTypes);
        module.b(new ie.c_2<>(rateUsDefinition));
        ConsentManagerFactory consentFactory = new ConsentManagerFactory();
        ge.a_2 consentDefinition = new ge.a_2<>(activityScope, z9.d0_2.a(ConsentManager.class), null, consentFactory,
                3, noSecondaryTypes);
        module.b(new ie.c_2<>(consentDefinition));
        KitDependenciesFactory kitFactory = new KitDependenciesFactory();
        ge.a_2 kitDefinition = new ge.a_2<>(activityScope, z9.d0_2.a(KitDependencies.class), null, kitFactory, 2,
                noSecondaryTypes);
        module.b(new ie.a_2<>(kitDefinition));
        // Declares the activity scope on the module. Without it, the three scoped definitions
        // above have no registered scope.
        module.e.add(activityScope);
        // The block returns the shared unit value; the result is unused.
        return kotlin.Unit.INSTANCE;
    }

    public GenreModuleDefinition() {
        super(1);
    }
}
