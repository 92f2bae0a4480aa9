/*
 * Declares the services Koin module as a Function1 that receives the Module under construction. It
 * builds one bean definition per service and then binds extra lookup types to most of them. The
 * root-scope entries come first: two Factory definitions (DeviceInfo and UserAgentProvider) that
 * create a new object on every lookup, then Singleton definitions for the crypto service, the
 * navigation observer, the playing-history repository and tracker, SimpleService and a qualified
 * StickyBlockIdSource. The last three definitions are Scoped under the KoinActivity type, so each
 * activity scope gets its own ActivityWebView, WebViewFactory and TokenReceiver, built by the
 * factory lambdas in this package.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import ads.config.StickyBlockIdSource;
import ads.crypto.CryptoService;
import ads.crypto.DeviceInfo;
import ads.crypto.PlayingHistoryTracker;
import ads.AdStateObserver;
import ads.webbridge.Action;
import ads.webbridge.TokenReceiver;
import app.web.ActivityWebView;
import app.web.UserAgentProvider;
import app.web.WebViewFactory;
import observer.NavigationStateObserver;
import clientinfo.SimpleService;
import config.ConfigStore;
import cryptoimpl.DefaultCryptoService;
import game.web.GameViewActions;
import gameview.WebViewHolder;
import game.web.WebViewProvider;
import history.PlayingHistoryRepository;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import lifecycle.AppLifecycleObserver;
import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.games.libs.core.data.history.DaoPlayingHistoryTracker;
import services.AppService;
import navigation.TimeProvider;
import widget.GameWidgetSuggest;

/**
 * Has no fields besides INSTANCE, so the one shared INSTANCE can serve every module build.
 */
public final class ServicesModuleDefinition extends Lambda implements Function1 {
    public static final ServicesModuleDefinition INSTANCE = new ServicesModuleDefinition();

    public ServicesModuleDefinition() {
        // Arity one, because invoke receives only the Module being declared.
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        // Fails fast with the receiver name in the message if a null module is passed.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ResourceAwareFactory deviceInfoSnapshotFactory = new ResourceAwareFactory();
        // Every definition up to the sticky block-id one lives in this root scope; only the last
        // three use the KoinActivity scope.
        org.koin.core.qualifier.StringQualifier rootScope = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Every definition starts with this empty list of secondary types. CollectionsKt.plus
        // returns a new list, so this shared instance is never modified by the bindings below.
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;
        // DeviceInfo is a Kind.Factory definition with no qualifier and no extra types. Each
        // lookup therefore runs ResourceAwareFactory again, and no other type resolves to it.
        org.koin.core.definition.BeanDefinition deviceInfoSnapshotDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, deviceInfoSnapshotFactory, org.koin.core.definition.Kind.Factory, noSecondaryTypes);
        // indexPrimaryType records the holder under DeviceInfo itself. FactoryInstanceFactory
        // keeps no cached object, which matches the Factory kind.
        moduleDeclaration.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory<>(deviceInfoSnapshotDefinition));

        // Each following definition is indexed under its own type, then under every type bound to it.
        ContextFactory webConfigStoreFactory = new ContextFactory();
        // Alias of rootScope, assigned inside the next expression; the crypto definition reads it,
        // so both use the same root qualifier.
        org.koin.core.qualifier.StringQualifier scopeQualifier;
        // UserAgentProvider is also a Factory definition, so every lookup, including one through
        // the ConfigStore binding below, runs ContextFactory afresh.
        org.koin.core.definition.BeanDefinition webConfigStoreDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier = rootScope, Reflection.getOrCreateKotlinClass(UserAgentProvider.class), null, webConfigStoreFactory, org.koin.core.definition.Kind.Factory, noSecondaryTypes);
        org.koin.core.instance.InstanceFactory webConfigStoreHolder = new org.koin.core.instance.FactoryInstanceFactory<>(webConfigStoreDefinition);
        moduleDeclaration.indexPrimaryType(webConfigStoreHolder);
        KClass configStoreClass = Reflection.getOrCreateKotlinClass(ConfigStore.class);
        Intrinsics.checkNotNullParameter(configStoreClass, "clazz");
        org.koin.core.definition.BeanDefinition webConfigStoreBean = webConfigStoreHolder.getBeanDefinition();
        // plus returns a new list with ConfigStore appended. Writing it back records ConfigStore
        // in the definition's own list of secondary types.
        webConfigStoreBean.setSecondaryTypes(CollectionsKt.plus(webConfigStoreBean.getSecondaryTypes(), configStoreClass));
        org.koin.core.definition.BeanDefinition webConfigStoreIndexBean = webConfigStoreHolder.getBeanDefinition();
        // saveMapping indexes the same holder a second time, passing ConfigStore with the
        // definition's null qualifier and root scope qualifier. As a result, get(ConfigStore) and
        // get(UserAgentProvider) reach one definition.
        moduleDeclaration.saveMapping(ab.r_2.w(configStoreClass, webConfigStoreIndexBean.getQualifier(), webConfigStoreIndexBean.getScopeQualifier()), webConfigStoreHolder);

        CryptoServiceFactory cryptoServiceFactory = new CryptoServiceFactory();
        // DefaultCryptoService is a Singleton, so one instance serves all root lookups. The
        // CryptoService binding that follows lets callers ask for that type instead of the
        // concrete class.
        org.koin.core.instance.SingleInstanceFactory cryptoServiceHolder = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(DefaultCryptoService.class), null, cryptoServiceFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), moduleDeclaration);
        // When the module was declared with createdAtStart, the singleton is also queued as an
        // eager instance, so Koin builds it at startup instead of on first lookup. The same check
        // follows every singleton below.
        if (moduleDeclaration.get_createdAtStart()) {
            ((HashSet) moduleDeclaration.getEagerInstances()).add(cryptoServiceHolder);
        }
        KClass cryptoServiceClass = Reflection.getOrCreateKotlinClass(CryptoService.class);
        Intrinsics.checkNotNullParameter(cryptoServiceClass, "clazz");
        org.koin.core.definition.BeanDefinition cryptoServiceBean = cryptoServiceHolder.getBeanDefinition();
        cryptoServiceBean.setSecondaryTypes(CollectionsKt.plus(cryptoServiceBean.getSecondaryTypes(), cryptoServiceClass));
        org.koin.core.definition.BeanDefinition cryptoServiceIndexBean = cryptoServiceHolder.getBeanDefinition();
        moduleDeclaration.saveMapping(ab.r_2.w(cryptoServiceClass, cryptoServiceIndexBean.getQualifier(), cryptoServiceIndexBean.getScopeQualifier()), cryptoServiceHolder);

        ClientInfoHolderFactory clientInfoHolderFactory = new ClientInfoHolderFactory();
        // The NavigationStateObserver singleton, built by ClientInfoHolderFactory, is the single
        // object behind four further types.
        org.koin.core.instance.SingleInstanceFactory clientInfoHolder = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(NavigationStateObserver.class), null, clientInfoHolderFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), moduleDeclaration);
        if (moduleDeclaration.get_createdAtStart()) {
            ((HashSet) moduleDeclaration.getEagerInstances()).add(clientInfoHolder);
        }
        // Adding a type to this array both lists it on the definition and indexes it in the loop
        // below.
        KClass[] clientInfoTypes = new KClass[4];
        clientInfoTypes[0] = Reflection.getOrCreateKotlinClass(AppLifecycleObserver.class);
        clientInfoTypes[1] = Reflection.getOrCreateKotlinClass(AdStateObserver.class);
        clientInfoTypes[2] = Reflection.getOrCreateKotlinClass(GameViewActions.class);
        clientInfoTypes[3] = Reflection.getOrCreateKotlinClass(TimeProvider.class);
        org.koin.core.definition.BeanDefinition clientInfoBean = clientInfoHolder.getBeanDefinition();
        Collection secondaryTypes = clientInfoBean.getSecondaryTypes();
        Intrinsics.checkNotNullParameter(secondaryTypes, "<this>");
        // Sized for the existing types plus the new ones. With the empty starting list that is 0 +
        // 4 = 4, so the list never grows.
        ArrayList list = new ArrayList<>(secondaryTypes.size() + clientInfoTypes.length);
        // Existing secondary types are kept first, and the four new ones are appended in array
        // order.
        list.addAll(secondaryTypes);
        CollectionsKt.addAll(list, clientInfoTypes);
        clientInfoBean.setSecondaryTypes(list);
        // Each extra type gets its own mapping to the same holder, so, for example,
        // get(TimeProvider) and get(AdStateObserver) return the one NavigationStateObserver
        // instance.
        for (KClass clientInfoType : clientInfoTypes) {
            org.koin.core.definition.BeanDefinition clientInfoIndexBean = clientInfoHolder.getBeanDefinition();
            moduleDeclaration.saveMapping(ab.r_2.w(clientInfoType, clientInfoIndexBean.getQualifier(), clientInfoIndexBean.getScopeQualifier()), clientInfoHolder);
        }

        PlayingHistoryRepositoryFactory playingHistoryRepositoryFactory = new PlayingHistoryRepositoryFactory();
        // PlayingHistoryRepository singleton built by PlayingHistoryRepositoryFactory, which
        // resolves PlayingHistoryDao and AppSetsRepository from the scope.
        org.koin.core.instance.SingleInstanceFactory playingHistoryRepositoryHolder = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PlayingHistoryRepository.class), null, playingHistoryRepositoryFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), moduleDeclaration);
        if (moduleDeclaration.get_createdAtStart()) {
            ((HashSet) moduleDeclaration.getEagerInstances()).add(playingHistoryRepositoryHolder);
        }
        // Also bound to GameWidgetSuggest.HistorySource, so a lookup by that type returns the same
        // repository.
        KClass historySourceClass = Reflection.getOrCreateKotlinClass(GameWidgetSuggest.HistorySource.class);
        Intrinsics.checkNotNullParameter(historySourceClass, "clazz");
        org.koin.core.definition.BeanDefinition playingHistoryRepositoryBean = playingHistoryRepositoryHolder.getBeanDefinition();
        playingHistoryRepositoryBean.setSecondaryTypes(CollectionsKt.plus(playingHistoryRepositoryBean.getSecondaryTypes(), historySourceClass));
        org.koin.core.definition.BeanDefinition playingHistoryRepositoryIndexBean = playingHistoryRepositoryHolder.getBeanDefinition();
        moduleDeclaration.saveMapping(ab.r_2.w(historySourceClass, playingHistoryRepositoryIndexBean.getQualifier(), playingHistoryRepositoryIndexBean.getScopeQualifier()), playingHistoryRepositoryHolder);

        PlayingHistoryTrackerFactory playingHistoryTrackerFactory = new PlayingHistoryTrackerFactory();
        // DaoPlayingHistoryTracker singleton, registered under its concrete class. Its factory
        // resolves a PlayingHistoryTrigger from the scope.
        org.koin.core.instance.SingleInstanceFactory playingHistoryTrackerHolder = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DaoPlayingHistoryTracker.class), null, playingHistoryTrackerFactory,
                org.koin.core.definition.Kind.Singleton, noSecondaryTypes), moduleDeclaration);
        if (moduleDeclaration.get_createdAtStart()) {
            ((HashSet) moduleDeclaration.getEagerInstances()).add(playingHistoryTrackerHolder);
        }
        // Bound to PlayingHistoryTracker, so callers that ask for that type get the DAO-backed
        // singleton.
        KClass playingHistoryTrackerClass = Reflection.getOrCreateKotlinClass(PlayingHistoryTracker.class);
        Intrinsics.checkNotNullParameter(playingHistoryTrackerClass, "clazz");
        org.koin.core.definition.BeanDefinition playingHistoryTrackerBean = playingHistoryTrackerHolder.getBeanDefinition();
        playingHistoryTrackerBean.setSecondaryTypes(CollectionsKt.plus(playingHistoryTrackerBean.getSecondaryTypes(), playingHistoryTrackerClass));
        org.koin.core.definition.BeanDefinition playingHistoryTrackerIndexBean = playingHistoryTrackerHolder.getBeanDefinition();
        moduleDeclaration.saveMapping(ab.r_2.w(playingHistoryTrackerClass, playingHistoryTrackerIndexBean.getQualifier(), playingHistoryTrackerIndexBean.getScopeQualifier()), playingHistoryTrackerHolder);

        SimpleServiceFactory simpleServiceFactory = new SimpleServiceFactory();
        // SimpleService singleton whose factory takes nothing from the scope. It is bound to
        // AppService below.
        org.koin.core.instance.SingleInstanceFactory simpleServiceHolder = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SimpleService.class), null, simpleServiceFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), moduleDeclaration);
        if (moduleDeclaration.get_createdAtStart()) {
            ((HashSet) moduleDeclaration.getEagerInstances()).add(simpleServiceHolder);
        }
        KClass appServiceClass = Reflection.getOrCreateKotlinClass(AppService.class);
        Intrinsics.checkNotNullParameter(appServiceClass, "clazz");
        org.koin.core.definition.BeanDefinition simpleServiceBean = simpleServiceHolder.getBeanDefinition();
        simpleServiceBean.setSecondaryTypes(CollectionsKt.plus(simpleServiceBean.getSecondaryTypes(), appServiceClass));
        org.koin.core.definition.BeanDefinition simpleServiceIndexBean = simpleServiceHolder.getBeanDefinition();
        moduleDeclaration.saveMapping(ab.r_2.w(appServiceClass, simpleServiceIndexBean.getQualifier(), simpleServiceIndexBean.getScopeQualifier()), simpleServiceHolder);

        // The only non-activity definition that carries a qualifier. A lookup of
        // StickyBlockIdSource must pass the same name, while every other definition here passes
        // null.
        org.koin.core.qualifier.StringQualifier stickyBlockIdQualifier = new org.koin.core.qualifier.StringQualifier("GAME_STICKY_BLOCK_ID_PROVIDER");
        AdapterFactory stickyBlockIdProviderFactory = new AdapterFactory();
        // No extra types are bound to this definition, so it is reachable only as
        // StickyBlockIdSource with its qualifier.
        org.koin.core.instance.SingleInstanceFactory stickyBlockIdHolder = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(StickyBlockIdSource.class), stickyBlockIdQualifier, stickyBlockIdProviderFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), moduleDeclaration);
        if (moduleDeclaration.get_createdAtStart()) {
            moduleDeclaration.getEagerInstances().add(stickyBlockIdHolder);
        }

        // Definitions declared with this KoinActivity type qualifier are Scoped: each lives as
        // long as one activity scope and is dropped when that scope closes.
        org.koin.core.qualifier.TypeQualifier activityScope = new org.koin.core.qualifier.TypeQualifier(Reflection.getOrCreateKotlinClass(KoinActivity.class));
        ActivityScopedFactory activityScopedFactory = new ActivityScopedFactory();
        // ActivityWebView, built by ActivityScopedFactory, with one instance per open activity
        // scope.
        org.koin.core.definition.BeanDefinition activityWebViewDefinition = new org.koin.core.definition.BeanDefinition<>(activityScope, Reflection.getOrCreateKotlinClass(ActivityWebView.class), null, activityScopedFactory, org.koin.core.definition.Kind.Scoped, noSecondaryTypes);
        org.koin.core.instance.InstanceFactory activityWebViewHolder = new org.koin.core.instance.ScopedInstanceFactory<>(activityWebViewDefinition);
        moduleDeclaration.indexPrimaryType(activityWebViewHolder);
        // Bound to WebViewHolder, so code asking for a holder gets this activity's
        // ActivityWebView.
        KClass webViewHolderClass = Reflection.getOrCreateKotlinClass(WebViewHolder.class);
        Intrinsics.checkNotNullParameter(webViewHolderClass, "clazz");
        org.koin.core.definition.BeanDefinition activityWebViewBean = activityWebViewHolder.getBeanDefinition();
        activityWebViewBean.setSecondaryTypes(CollectionsKt.plus(activityWebViewBean.getSecondaryTypes(), webViewHolderClass));
        org.koin.core.definition.BeanDefinition activityWebViewIndexBean = activityWebViewHolder.getBeanDefinition();
        moduleDeclaration.saveMapping(ab.r_2.w(webViewHolderClass, activityWebViewIndexBean.getQualifier(), activityWebViewIndexBean.getScopeQualifier()), activityWebViewHolder);

        ActivityFeatureFactory activityFeatureFactory = new ActivityFeatureFactory();
        // WebViewFactory, built by ActivityFeatureFactory from the activity and ten scope
        // dependencies, with one instance per activity scope.
        org.koin.core.definition.BeanDefinition webViewFactoryDefinition = new org.koin.core.definition.BeanDefinition<>(activityScope, Reflection.getOrCreateKotlinClass(WebViewFactory.class), null, activityFeatureFactory, org.koin.core.definition.Kind.Scoped, noSecondaryTypes);
        org.koin.core.instance.InstanceFactory webViewFactoryHolder = new org.koin.core.instance.ScopedInstanceFactory<>(webViewFactoryDefinition);
        moduleDeclaration.indexPrimaryType(webViewFactoryHolder);
        // Bound to WebViewProvider, so both types resolve to the same factory within one activity
        // scope.
        KClass webViewProviderClass = Reflection.getOrCreateKotlinClass(WebViewProvider.class);
        Intrinsics.checkNotNullParameter(webViewProviderClass, "clazz");
        org.koin.core.definition.BeanDefinition webViewFactoryBean = webViewFactoryHolder.getBeanDefinition();
        webViewFactoryBean.setSecondaryTypes(CollectionsKt.plus(webViewFactoryBean.getSecondaryTypes(), webViewProviderClass));
        org.koin.core.definition.BeanDefinition webViewFactoryIndexBean = webViewFactoryHolder.getBeanDefinition();
        moduleDeclaration.saveMapping(ab.r_2.w(webViewProviderClass, webViewFactoryIndexBean.getQualifier(), webViewFactoryIndexBean.getScopeQualifier()), webViewFactoryHolder);

        TokenReceiverFactory tokenReceiverFactory = new TokenReceiverFactory();
        // TokenReceiver, built by TokenReceiverFactory from an AdManager and a BlockIdProvider,
        // with one instance per activity scope.
        org.koin.core.definition.BeanDefinition tokenReceiverDefinition = new org.koin.core.definition.BeanDefinition<>(activityScope, Reflection.getOrCreateKotlinClass(TokenReceiver.class), null, tokenReceiverFactory, org.koin.core.definition.Kind.Scoped, noSecondaryTypes);
        org.koin.core.instance.InstanceFactory tokenReceiverHolder = new org.koin.core.instance.ScopedInstanceFactory<>(tokenReceiverDefinition);
        moduleDeclaration.indexPrimaryType(tokenReceiverHolder);
        // Bound to Action, so a lookup of Action in an activity scope returns that scope's
        // TokenReceiver.
        KClass tokenListenerClass = Reflection.getOrCreateKotlinClass(Action.class);
        Intrinsics.checkNotNullParameter(tokenListenerClass, "clazz");
        org.koin.core.definition.BeanDefinition tokenReceiverBean = tokenReceiverHolder.getBeanDefinition();
        tokenReceiverBean.setSecondaryTypes(CollectionsKt.plus(tokenReceiverBean.getSecondaryTypes(), tokenListenerClass));
        org.koin.core.definition.BeanDefinition tokenReceiverIndexBean = tokenReceiverHolder.getBeanDefinition();
        moduleDeclaration.saveMapping(ab.r_2.w(tokenListenerClass, tokenReceiverIndexBean.getQualifier(), tokenReceiverIndexBean.getScopeQualifier()), tokenReceiverHolder);
        // Lists the KoinActivity qualifier among the module's scopes, giving the three scoped
        // definitions above a declared scope.
        moduleDeclaration.getScopes().add(activityScope);
        // The declaration has no result; all of its effects are on the module.
        return Unit.INSTANCE;
    }
}
