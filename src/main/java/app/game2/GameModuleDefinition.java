package app.game2;

import app.callbacks.BeanDefinition;
import app.functions.Function1;
import app.functions.Function2;
import app.game.GameBridgeConfig;
import app.game.GameShortcutInstaller;
import app.game.GameUrlHandler;
import app.identity.KindOfDefinition;
import app.identity.TypeValue;
import app.inject.ModuleDeclaration;
import app.webview.GameWebViewStateWrapper;
import app.webview.OfflineState;

import game.web.GameAnalytics;

import instance.FactoryDefinitionHolder;
import instance.ScopedDefinitionHolder;
import instance.SingleDefinitionHolder;

import kotlin.Unit;

import collections.EmptyList;

import registry.DefaultQualifier;

import offline.AssetContext;
import offline.CorsHeaders;
import offline.OfflineWebClient;

import ru.yandex.games.features.ads.StickyViewModel;
import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.games.libs.game_screen.GameFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Fills one module with the game screen's definitions: three root singles, a StickyViewModel
 * factory scoped to GameFragment, and seven definitions scoped to KoinActivity.
 */
public final class GameModuleDefinition extends Lambda implements Function1 {
    public static final GameModuleDefinition instance = new GameModuleDefinition();

    public GameModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$module) {
        ModuleDeclaration module = (ModuleDeclaration) $this$module;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        Function2 function2 = new ReviewDefinition();
        // Singles pass DefaultQualifier.root as the first argument, whereas scoped and factory
        // definitions pass their scope's TypeValue instead.
        KindOfDefinition qualifier = DefaultQualifier.root;
        EmptyList qualifier2 = EmptyList.INSTANCE;
        // Kind numbers follow the holder types: 1 with SingleDefinitionHolder, 2 with
        // FactoryDefinitionHolder, 3 with ScopedDefinitionHolder. Keep each pair matched when
        // editing.
        SingleDefinitionHolder singleInstanceFactory = androidx.appcompat.view.a_2.d(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(OfflineState.class), null, function2, 1, qualifier2), module);
        // Singles are added to eagerInstances only in a root module; otherwise eagerInstances
        // stays unchanged.
        if (module.isRoot) {
            module.eagerInstances.add(singleInstanceFactory);
        }
        Function2 function22 = new AnalyticsDefinition();
        SingleDefinitionHolder singleInstanceFactory2 = androidx.appcompat.view.a_2.d(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(GameWebViewStateWrapper.class), null, function22, 1, qualifier2), module);
        if (module.isRoot) {
            module.eagerInstances.add(singleInstanceFactory2);
        }
        // Registered under the GAME_SCREEN_SPECIFICATIONS qualifier, unlike every other definition
        // here, which passes null.
        KindOfDefinition qualifier3 = new KindOfDefinition("GAME_SCREEN_SPECIFICATIONS");
        Function2 function23 = StickyFactoryDefinition.instance;
        SingleDefinitionHolder singleInstanceFactory3 = androidx.appcompat.view.a_2.d(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(StickyViewModel.ScreenSpecifications.class), qualifier3, function23, 1, qualifier2), module);
        if (module.isRoot) {
            module.eagerInstances.add(singleInstanceFactory3);
        }
        TypeValue typeValue = new TypeValue(Reflection.getOrCreateKotlinClass(GameFragment.class));
        Function2 function24 = StickyViewModelDefinition.instance;
        // StickyViewModelDefinition takes its three values from call parameters, so anyone
        // requesting StickyViewModel in the GameFragment scope must pass them.
        BeanDefinition beanDefinition = new BeanDefinition(typeValue, Reflection.getOrCreateKotlinClass(StickyViewModel.class), null, function24, 2, qualifier2);
        // Registration order matters only for duplicate keys, where saveMapping keeps the later
        // definition.
        module.registerDefinition(new FactoryDefinitionHolder(beanDefinition));
        // Each scope's TypeValue goes into scopes after its definitions are registered.
        module.scopes.add(typeValue);
        // The KoinActivity definitions depend on each other: CorsHeaders and AssetContext feed
        // OfflineWebClient, and GameAnalytics feeds GameUrlHandler, all within this scope.
        TypeValue typeValue2 = new TypeValue(Reflection.getOrCreateKotlinClass(KoinActivity.class));
        Function2 function25 = new ScopedGameDefinition();
        BeanDefinition beanDefinition2 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(GameShortcutInstaller.class), null, function25, 3, qualifier2);
        module.registerDefinition(new ScopedDefinitionHolder(beanDefinition2));
        Function2 function26 = new GameLoaderDefinition();
        BeanDefinition beanDefinition3 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(GameBridgeConfig.class), null, function26, 2, qualifier2);
        module.registerDefinition(new FactoryDefinitionHolder(beanDefinition3));
        Function2 function27 = new ActivityPresenterDefinition();
        BeanDefinition beanDefinition4 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(GameUrlHandler.class), null, function27, 2, qualifier2);
        module.registerDefinition(new FactoryDefinitionHolder(beanDefinition4));
        Function2 function28 = new ScopedRepositoryDefinition();
        BeanDefinition beanDefinition5 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(GameAnalytics.class), null, function28, 3, qualifier2);
        module.registerDefinition(new ScopedDefinitionHolder(beanDefinition5));
        Function2 function29 = new ScopedCoordinatorDefinition();
        BeanDefinition beanDefinition6 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(OfflineWebClient.class), null, function29, 3, qualifier2);
        module.registerDefinition(new ScopedDefinitionHolder(beanDefinition6));
        Function2 function210 = new ScopedGatewayDefinition();
        BeanDefinition beanDefinition7 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(CorsHeaders.class), null, function210, 3, qualifier2);
        module.registerDefinition(new ScopedDefinitionHolder(beanDefinition7));
        Function2 function211 = new ScopedContextDefinition();
        BeanDefinition beanDefinition8 = new BeanDefinition(typeValue2, Reflection.getOrCreateKotlinClass(AssetContext.class), null, function211, 3, qualifier2);
        module.registerDefinition(new ScopedDefinitionHolder(beanDefinition8));
        module.scopes.add(typeValue2);
        return Unit.INSTANCE;
    }
}
