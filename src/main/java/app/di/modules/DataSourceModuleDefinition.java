package app.di.modules;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import storage.LocalStore;
import storage.LocalStoreImpl;
import ads.revenue.AdRevenueSink;
import ads.revenue.AdjustRevenueSink;
import ads.revenue.FirebasePurchaseSink;
import ads.revenue.PurchaseSink;

/**
 * Registers the Adjust revenue sink, the local store and the Firebase purchase sink.
 */
public final class DataSourceModuleDefinition extends Lambda implements Function1<ke.a_2, Unit> {
    /**
     * Shared instance passed to FeatureModules.dataModule.
     */
    public static final DataSourceModuleDefinition INSTANCE = new DataSourceModuleDefinition();

    public DataSourceModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(ke.a_2 $this$module) {
        CacheDefinition cacheDefinition = new CacheDefinition();
        ge.a_2 beanDefinition = new ge.a_2<>(
                ne.b_2.f, Reflection.getOrCreateKotlinClass(AdjustRevenueSink.class),
                null, cacheDefinition, 1, EmptyList.INSTANCE);
        ie.b_2 dsl = androidx.appcompat.view.a_2.d(beanDefinition, $this$module);
        // modules created at start keep their singletons as eager instances
        if ($this$module.a) {
            ((HashSet) $this$module.c).add(dsl);
        }
        // ReviewRepoDefinition resolves AdRevenueSink and PurchaseSink only through bindings like
        // this one. Removing a binding breaks AdTrackers creation.
        KClass interfaceType = Reflection.getOrCreateKotlinClass(AdRevenueSink.class);
        ge.a_2 boundDefinition = dsl.a;
        boundDefinition.f = CollectionsKt.plus(boundDefinition.f, interfaceType);
        ge.a_2 indexedDefinition = dsl.a;
        // also index the factory under the bound type
        $this$module.c(ab.r_2.w(interfaceType, indexedDefinition.c, indexedDefinition.a_5), dsl);
        // LocalStore is also needed by PreferencesRepoDefinition and ReportDefinition.
        LocalStoreDefinition localStoreDefinition = new LocalStoreDefinition();
        ge.a_2 beanDefinition2 = new ge.a_2<>(
                ne.b_2.f, Reflection.getOrCreateKotlinClass(LocalStoreImpl.class),
                null, localStoreDefinition, 1, EmptyList.INSTANCE);
        ie.b_2 dsl2 = androidx.appcompat.view.a_2.d(beanDefinition2, $this$module);
        if ($this$module.a) {
            ((HashSet) $this$module.c).add(dsl2);
        }
        KClass interfaceType2 = Reflection.getOrCreateKotlinClass(LocalStore.class);
        ge.a_2 boundDefinition2 = dsl2.a;
        boundDefinition2.f = CollectionsKt.plus(boundDefinition2.f, interfaceType2);
        ge.a_2 indexedDefinition2 = dsl2.a;
        $this$module.c(ab.r_2.w(interfaceType2, indexedDefinition2.c, indexedDefinition2.a_5), dsl2);
        // FirebasePurchaseSink requires a FirebaseFeatures definition to be loaded when it is
        // first resolved.
        RemoteSourceDefinition remoteSourceDefinition = new RemoteSourceDefinition();
        ge.a_2 beanDefinition3 = new ge.a_2<>(
                ne.b_2.f, Reflection.getOrCreateKotlinClass(FirebasePurchaseSink.class),
                null, remoteSourceDefinition, 1, EmptyList.INSTANCE);
        ie.b_2 dsl3 = androidx.appcompat.view.a_2.d(beanDefinition3, $this$module);
        if ($this$module.a) {
            ((HashSet) $this$module.c).add(dsl3);
        }
        // RepositoryModuleDefinition binds PurchaseSink to NoOpPurchaseSink, so the two modules
        // declare competing implementations of the same interface.
        KClass interfaceType3 = Reflection.getOrCreateKotlinClass(PurchaseSink.class);
        ge.a_2 boundDefinition3 = dsl3.a;
        boundDefinition3.f = CollectionsKt.plus(boundDefinition3.f, interfaceType3);
        ge.a_2 indexedDefinition3 = dsl3.a;
        $this$module.c(ab.r_2.w(interfaceType3, indexedDefinition3.c, indexedDefinition3.a_5), dsl3);
        return Unit.INSTANCE;
    }
}
