package app.di.modules;

import ads.AdConfig;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logging.EventLogger;

import preferences.PreferencesRepository;
import reporting.GoalReachedReporter;
import ads.revenue.AdContainer;
import ads.revenue.AdTrackers;

/**
 * Registers the event logger, the repositories and the ad trackers.
 */
public final class CoreModuleDefinition extends Lambda implements Function1<ke.a_2, Unit> {
    /**
     * Shared instance passed to CoreModules.coreModule.
     */
    public static final CoreModuleDefinition INSTANCE = new CoreModuleDefinition();

    public CoreModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(ke.a_2 $this$module) {
        // EventLogger has no dependencies of its own. Several of the later definitions resolve it.
        SyncServiceDefinition syncServiceDefinition = new SyncServiceDefinition();
        ge.a_2 beanDefinition = new ge.a_2<>(
                ne.b_2.f, Reflection.getOrCreateKotlinClass(EventLogger.class),
                null, syncServiceDefinition, 1, EmptyList.INSTANCE);
        ie.d_2 factory = androidx.appcompat.view.a_2.d(beanDefinition, $this$module);
        // modules created at start keep their singletons as eager instances
        if ($this$module.a) {
            $this$module.c.add(factory);
        }
        // PreferencesRepository needs SharedPreferences and a LocalStore binding from another
        // module.
        PreferencesRepoDefinition prefsRepoDefinition = new PreferencesRepoDefinition();
        ge.a_2 beanDefinition2 = new ge.a_2<>(
                ne.b_2.f, Reflection.getOrCreateKotlinClass(PreferencesRepository.class),
                null, prefsRepoDefinition, 1, EmptyList.INSTANCE);
        ie.d_2 factory2 = androidx.appcompat.view.a_2.d(beanDefinition2, $this$module);
        if ($this$module.a) {
            $this$module.c.add(factory2);
        }
        // AdConfig's dependencies ConfigStore, ModelService, ExperimentsManager and DeviceInfo are
        // not registered in this module.
        ModelRepoDefinition modelRepoDefinition = new ModelRepoDefinition();
        ge.a_2 beanDefinition3 = new ge.a_2<>(
                ne.b_2.f, Reflection.getOrCreateKotlinClass(AdConfig.class),
                null, modelRepoDefinition, 1, EmptyList.INSTANCE);
        ie.d_2 factory3 = androidx.appcompat.view.a_2.d(beanDefinition3, $this$module);
        if ($this$module.a) {
            $this$module.c.add(factory3);
        }
        ReportDefinition reportDefinition = new ReportDefinition();
        ge.a_2 beanDefinition4 = new ge.a_2<>(
                ne.b_2.f, Reflection.getOrCreateKotlinClass(GoalReachedReporter.class),
                null, reportDefinition, 1, EmptyList.INSTANCE);
        ie.d_2 factory4 = androidx.appcompat.view.a_2.d(beanDefinition4, $this$module);
        if ($this$module.a) {
            $this$module.c.add(factory4);
        }
        ReviewDefinition reviewDefinition = new ReviewDefinition();
        ge.a_2 beanDefinition5 = new ge.a_2<>(
                ne.b_2.f, Reflection.getOrCreateKotlinClass(AdContainer.class),
                null, reviewDefinition, 1, EmptyList.INSTANCE);
        ie.d_2 factory5 = androidx.appcompat.view.a_2.d(beanDefinition5, $this$module);
        if ($this$module.a) {
            $this$module.c.add(factory5);
        }
        // AdTrackers needs AdContainer, which is registered just above, plus the AdRevenueSink and
        // PurchaseSink bound by the data or domain module.
        ReviewRepoDefinition reviewRepoDefinition = new ReviewRepoDefinition();
        ge.a_2 beanDefinition6 = new ge.a_2<>(
                ne.b_2.f, Reflection.getOrCreateKotlinClass(AdTrackers.class),
                null, reviewRepoDefinition, 1, EmptyList.INSTANCE);
        ie.d_2 factory6 = androidx.appcompat.view.a_2.d(beanDefinition6, $this$module);
        if ($this$module.a) {
            $this$module.c.add(factory6);
        }
        return Unit.INSTANCE;
    }
}
