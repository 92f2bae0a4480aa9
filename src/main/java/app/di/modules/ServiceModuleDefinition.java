package app.di.modules;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import locale.RussianLocaleCheck;

import ads.crypto.ConfigService;
import ads.crypto.CountryProvider;

/* Registers the country provider and the config service.
 */
public final class ServiceModuleDefinition extends Lambda implements Function1<ke.a_2, Unit> {
    /**
     * Shared instance passed to FeatureModules.networkModule.
     */
    public static final ServiceModuleDefinition INSTANCE = new ServiceModuleDefinition();

    public ServiceModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(ke.a_2 $this$module) {
        // The factory declared for CountryProvider returns a CountryCodeProvider built from the
        // context and preferences.
        PreferencesDefinition definition = PreferencesDefinition.INSTANCE;
        ge.a_2 myDef2 = new ge.a_2<>(
        ne.b_2.f, Reflection.getOrCreateKotlinClass(CountryProvider.class),
        null, definition, 1, EmptyList.INSTANCE);
        ie.d_2 myFactory2 = androidx.appcompat.view.a_2.d(myDef2, $this$module);
        // modules created at start keep their singletons as eager instances
        if ($this$module.a) {
            $this$module.c.add(myFactory2);
        }
        // RussianLocaleCheck itself depends on CountryProvider, which is registered just above.
        PresenterDefinition presenterDefinition = new PresenterDefinition();
        ge.a_2 myDef = new ge.a_2<>(
                ne.b_2.f, Reflection.getOrCreateKotlinClass(RussianLocaleCheck.class),
                null, presenterDefinition, 1, EmptyList.INSTANCE);
        ie.b_2 myDef1 = androidx.appcompat.view.a_2.d(myDef, $this$module);
        if ($this$module.a) {
            ((HashSet) $this$module.c).add(myDef1);
        }
        // A lookup of ConfigService resolves to the same RussianLocaleCheck definition.
        KClass interfaceType = Reflection.getOrCreateKotlinClass(ConfigService.class);
        ge.a_2 boundDefinition = myDef1.a;
        // The bound-type list and the index entry below must change together. Keep both steps when
        // adding or removing a bound type.
        boundDefinition.f = CollectionsKt.plus(boundDefinition.f, interfaceType);
        ge.a_2 indexedDefinition = myDef1.a;
        // also index the factory under the bound type
        $this$module.c(ab.r_2.w(interfaceType, indexedDefinition.c, indexedDefinition.a_5), myDef1);
        return Unit.INSTANCE;
    }
}
