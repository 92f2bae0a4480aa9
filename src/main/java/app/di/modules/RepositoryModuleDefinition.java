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
import storage.SettingsStoreImpl;
import ads.revenue.AdRevenueSink;
import ads.revenue.NoOpPurchaseSink;
import ads.revenue.NoOpRevenueSink;
import ads.revenue.PurchaseSink;

/**
 * Binds AdRevenueSink, LocalStore and PurchaseSink to do-nothing or settings-backed
 * implementations. These are the same interface types that DataSourceModuleDefinition binds.
 */
public final class RepositoryModuleDefinition extends Lambda implements Function1<ke.a_2, Unit> {
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    public RepositoryModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(ke.a_2 $this$module) {
        RepositoryImplDefinition repositoryImplDefinition = new RepositoryImplDefinition();
        ge.a_2 BeanDefinition = new ge.a_2<>(
                ne.b_2.f, Reflection.getOrCreateKotlinClass(NoOpRevenueSink.class),
                null, repositoryImplDefinition, 1, EmptyList.INSTANCE);
        ie.b_2 dsl = androidx.appcompat.view.a_2.d(BeanDefinition, $this$module);
        // modules created at start keep their singletons as eager instances
        if ($this$module.a) {
            ((HashSet) $this$module.c).add(dsl);
        }
        // Here AdRevenueSink is bound to NoOpRevenueSink, while the data module binds it to
        // AdjustRevenueSink.
        KClass interfaceType = Reflection.getOrCreateKotlinClass(AdRevenueSink.class);
        ge.a_2 boundDefinition = dsl.a;
        boundDefinition.f = CollectionsKt.plus(boundDefinition.f, interfaceType);
        ge.a_2 indexedDefinition = dsl.a;
        // also index the factory under the bound type
        $this$module.c(ab.r_2.w(interfaceType, indexedDefinition.c, indexedDefinition.a_5), dsl);
        SettingsStoreDefinition settingsStoreDefinition = new SettingsStoreDefinition();
        ge.a_2 BeanDefinition2 = new ge.a_2<>(
                ne.b_2.f, Reflection.getOrCreateKotlinClass(SettingsStoreImpl.class),
                null, settingsStoreDefinition, 1, EmptyList.INSTANCE);
        ie.b_2 dsl2 = androidx.appcompat.view.a_2.d(BeanDefinition2, $this$module);
        if ($this$module.a) {
            ((HashSet) $this$module.c).add(dsl2);
        }
        // LocalStore is bound to SettingsStoreImpl here, while the data module binds it to
        // LocalStoreImpl.
        KClass interfaceType2 = Reflection.getOrCreateKotlinClass(LocalStore.class);
        ge.a_2 boundDefinition2 = dsl2.a;
        boundDefinition2.f = CollectionsKt.plus(boundDefinition2.f, interfaceType2);
        ge.a_2 indexedDefinition2 = dsl2.a;
        $this$module.c(ab.r_2.w(interfaceType2, indexedDefinition2.c, indexedDefinition2.a_5), dsl2);
        ClientDefinition clientDefinition = new ClientDefinition();
        ge.a_2 beanDefinition3 = new ge.a_2<>(
                ne.b_2.f, Reflection.getOrCreateKotlinClass(NoOpPurchaseSink.class),
                null, clientDefinition, 1, EmptyList.INSTANCE);
        ie.b_2 dsl3 = androidx.appcompat.view.a_2.d(beanDefinition3, $this$module);
        if ($this$module.a) {
            ((HashSet) $this$module.c).add(dsl3);
        }
        // PurchaseSink is bound to NoOpPurchaseSink, while the data module binds it to
        // FirebasePurchaseSink.
        KClass interfaceType3 = Reflection.getOrCreateKotlinClass(PurchaseSink.class);
        ge.a_2 boundDefinition3 = dsl3.a;
        boundDefinition3.f = CollectionsKt.plus(boundDefinition3.f, interfaceType3);
        ge.a_2 indexedDefinition3 = dsl3.a;
        $this$module.c(ab.r_2.w(interfaceType3, indexedDefinition3.c, indexedDefinition3.a_5), dsl3);
        return Unit.INSTANCE;
    }
}
