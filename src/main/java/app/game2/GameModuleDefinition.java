/*
 * Module body that Koin runs to register the game screen's dependencies. It adds three singletons
 * to the root scope (OfflineState, GameWebViewStateWrapper, and ScreenSpecifications under a
 * string qualifier), a StickyViewModel factory bound to the GameFragment scope, and eight scoped
 * and factory definitions bound to the KoinActivity scope. Each definition pairs a Lambda builder
 * class with the type it provides; singletons pass through a helper call together with the module,
 * while the other kinds are indexed directly with indexPrimaryType. Each scope qualifier is added
 * to module.getScopes() after the definitions bound to it.
 */
package app.game2;

import org.koin.core.definition.BeanDefinition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.game.GameBridgeConfig;
import app.game.GameShortcutInstaller;
import app.game.GameUrlHandler;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import app.webview.GameWebViewStateWrapper;
import app.webview.OfflineState;

import game.web.GameAnalytics;
import game.web.GameNavigator;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import org.koin.core.registry.ScopeRegistry;

import offline.AssetContext;
import offline.CorsHeaders;
import offline.OfflineWebClient;

import ru.yandex.games.features.ads.StickyViewModel;
import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.games.libs.game_screen.GameFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GameModuleDefinition extends Lambda implements Function1 {
    public static final GameModuleDefinition instance = new GameModuleDefinition();

    public GameModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$module) {
        Module module = (Module) $this$module;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        Function2 function2 = new ReviewDefinition();
        // This root scope qualifier is the first BeanDefinition argument for the three singletons;
        // qualifier2, the empty list, is the last argument of every definition here, their
        // secondary types.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList qualifier2 = EmptyList.INSTANCE;
        SingleInstanceFactory singleInstanceFactory = androidx.appcompat.view.a_2.d(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(OfflineState.class), null, function2, org.koin.core.definition.Kind.Singleton, qualifier2), module);
        // When the module is created at start, each singleton is also queued as an eager instance,
        // so Koin builds it at startup instead of on first request.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(singleInstanceFactory);
        }
        Function2 function22 = new AnalyticsDefinition();
        SingleInstanceFactory singleInstanceFactory2 = androidx.appcompat.view.a_2.d(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(GameWebViewStateWrapper.class), null, function22, org.koin.core.definition.Kind.Singleton, qualifier2), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(singleInstanceFactory2);
        }
        // Lookups of ScreenSpecifications must pass this same name, since the definition is stored
        // under type plus qualifier.
        StringQualifier qualifier3 = new StringQualifier("GAME_SCREEN_SPECIFICATIONS");
        Function2 function23 = StickyFactoryDefinition.instance;
        SingleInstanceFactory singleInstanceFactory3 = androidx.appcompat.view.a_2.d(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(StickyViewModel.ScreenSpecifications.class), qualifier3, function23, org.koin.core.definition.Kind.Singleton, qualifier2), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(singleInstanceFactory3);
        }
        // StickyViewModel is a Factory bound to the GameFragment scope, so a new one is built per
        // request in that scope, from values the caller passes as parameters.
        TypeQualifier typeValue = new TypeQualifier(Reflection.getOrCreateKotlinClass(GameFragment.class));
        Function2 function24 = StickyViewModelDefinition.instance;
        BeanDefinition beanDefinition = new BeanDefinition(typeValue, Reflection.getOrCreateKotlinClass(StickyViewModel.class), null, function24, org.koin.core.definition.Kind.Factory, qualifier2);
        module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        // Declares the GameFragment scope that the StickyViewModel definition above is bound to.
        module.getScopes().add(typeValue);
        // Every remaining definition is bound to this KoinActivity scope qualifier.
        TypeQualifier typeValue2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(KoinActivity.class));
        Function2 function25 = new ScopedGameDefinition();
        // Scoped kind: one GameShortcutInstaller is kept per KoinActivity scope instance and
        // reused until that scope closes.
        BeanDefinition beanDefinition2 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(GameShortcutInstaller.class), null, function25, org.koin.core.definition.Kind.Scoped, qualifier2);
        module.indexPrimaryType(new ScopedInstanceFactory(beanDefinition2));
        Function2 function26 = new GameLoaderDefinition();
        // Factory kind: GameBridgeConfig, and GameUrlHandler below, are built anew on each request
        // inside the activity scope.
        BeanDefinition beanDefinition3 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(GameBridgeConfig.class), null, function26, org.koin.core.definition.Kind.Factory, qualifier2);
        module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition3));
        Function2 function27 = new ActivityPresenterDefinition();
        BeanDefinition beanDefinition4 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(GameUrlHandler.class), null, function27, org.koin.core.definition.Kind.Factory, qualifier2);
        module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition4));
        Function2 function28 = new ScopedRepositoryDefinition();
        // GameAnalytics, OfflineWebClient, CorsHeaders and AssetContext are all scoped, so
        // OfflineWebClient's lookup of CorsHeaders gets the instance the activity scope already
        // holds.
        BeanDefinition beanDefinition5 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(GameAnalytics.class), null, function28, org.koin.core.definition.Kind.Scoped, qualifier2);
        module.indexPrimaryType(new ScopedInstanceFactory(beanDefinition5));
        Function2 function29 = new ScopedCoordinatorDefinition();
        BeanDefinition beanDefinition6 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(OfflineWebClient.class), null, function29, org.koin.core.definition.Kind.Scoped, qualifier2);
        module.indexPrimaryType(new ScopedInstanceFactory(beanDefinition6));
        Function2 function210 = new ScopedGatewayDefinition();
        BeanDefinition beanDefinition7 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(CorsHeaders.class), null, function210, org.koin.core.definition.Kind.Scoped, qualifier2);
        module.indexPrimaryType(new ScopedInstanceFactory(beanDefinition7));
        Function2 function211 = new ScopedContextDefinition();
        BeanDefinition beanDefinition8 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(AssetContext.class), null, function211, org.koin.core.definition.Kind.Scoped, qualifier2);
        module.indexPrimaryType(new ScopedInstanceFactory(beanDefinition8));
        // The game screen leaves for the catalog through the activity's navigation (GameUrlHandler).
        BeanDefinition navigatorDefinition = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(GameNavigator.class), null, new CatalogNavigatorDefinition(), org.koin.core.definition.Kind.Factory, qualifier2);
        module.indexPrimaryType(new FactoryInstanceFactory(navigatorDefinition));
        // Declares the KoinActivity scope that the eight definitions above are bound to.
        module.getScopes().add(typeValue2);
        // Unit is returned because Function1 must return a value; all of the work is done on the
        // module in place.
        return Unit.INSTANCE;
    }
}
