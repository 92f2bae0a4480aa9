package app.di;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import ads.config.StickyBlockIdProvider;
import ads.crypto.CryptoService;
import ads.crypto.DeviceInfoSnapshot;
import ads.crypto.PlayingHistoryTracker;
import ads.AdStateObserver;
import ads.webbridge.TokenListener;
import ads.webbridge.TokenReceiver;
import app.web.ActivityWebView;
import app.web.WebConfigStore;
import app.web.WebViewFactory;
import clientinfo.ClientInfoHolder;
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
import services.TimeProvider;
import widget.GameWidgetSuggest;

/**
 * Declares root-scope singletons and KoinActivity-scoped beans. Each bean is also indexed under
 * the extra interfaces callers resolve it by.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ke.a_2 moduleDeclaration = (ke.a_2) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        DeviceInfoSnapshotFactory deviceInfoSnapshotFactory = DeviceInfoSnapshotFactory.INSTANCE;
        me.b_2 rootScope = ne.b_2.f;
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;
        // Kind 2 here marks a factory-style definition, not a singleton. Kind 1 is used for the
        // singletons below and kind 3 for scoped beans.
        ge.a_2 deviceInfoSnapshotDefinition = new ge.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(DeviceInfoSnapshot.class), null, deviceInfoSnapshotFactory, 2, noSecondaryTypes);
        moduleDeclaration.b(new ie.a_2<>(deviceInfoSnapshotDefinition));

        // Each following definition is indexed under its own type, then under every type bound to it.
        WebConfigStoreFactory webConfigStoreFactory = new WebConfigStoreFactory();
        me.b_2 scopeQualifier;
        ge.a_2 webConfigStoreDefinition = new ge.a_2<>(scopeQualifier = rootScope, Reflection.getOrCreateKotlinClass(WebConfigStore.class), null, webConfigStoreFactory, 2, noSecondaryTypes);
        ie.b_2 webConfigStoreHolder = new ie.a_2<>(webConfigStoreDefinition);
        moduleDeclaration.b(webConfigStoreHolder);
        KClass configStoreClass = Reflection.getOrCreateKotlinClass(ConfigStore.class);
        Intrinsics.checkNotNullParameter(configStoreClass, "clazz");
        ge.a_2 webConfigStoreBean = webConfigStoreHolder.a;
        // Adding the type to the bean's secondary list has to happen before indexing. Otherwise
        // the bean would not report ConfigStore as one of its types.
        webConfigStoreBean.f = CollectionsKt.plus(webConfigStoreBean.f, configStoreClass);
        ge.a_2 webConfigStoreIndexBean = webConfigStoreHolder.a;
        // Indexes the same holder under ConfigStore with the bean's qualifier and scope, so a
        // lookup of ConfigStore returns WebConfigStore.
        moduleDeclaration.c(ab.r_2.w(configStoreClass, webConfigStoreIndexBean.c, webConfigStoreIndexBean.a_5), webConfigStoreHolder);

        CryptoServiceFactory cryptoServiceFactory = new CryptoServiceFactory();
        ie.b_2 cryptoServiceHolder = androidx.appcompat.view.a_2.d(new ge.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(DefaultCryptoService.class), null, cryptoServiceFactory, 1, noSecondaryTypes), moduleDeclaration);
        // When the module flag is set, the singleton is also recorded in the module's set of
        // instances created eagerly at start.
        if (moduleDeclaration.a) {
            ((HashSet) moduleDeclaration.c).add(cryptoServiceHolder);
        }
        KClass cryptoServiceClass = Reflection.getOrCreateKotlinClass(CryptoService.class);
        Intrinsics.checkNotNullParameter(cryptoServiceClass, "clazz");
        ge.a_2 cryptoServiceBean = cryptoServiceHolder.a;
        cryptoServiceBean.f = CollectionsKt.plus(cryptoServiceBean.f, cryptoServiceClass);
        ge.a_2 cryptoServiceIndexBean = cryptoServiceHolder.a;
        moduleDeclaration.c(ab.r_2.w(cryptoServiceClass, cryptoServiceIndexBean.c, cryptoServiceIndexBean.a_5), cryptoServiceHolder);

        ClientInfoHolderFactory clientInfoHolderFactory = new ClientInfoHolderFactory();
        ie.b_2 clientInfoHolder = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(ClientInfoHolder.class), null, clientInfoHolderFactory, 1, noSecondaryTypes), moduleDeclaration);
        if (moduleDeclaration.a) {
            ((HashSet) moduleDeclaration.c).add(clientInfoHolder);
        }
        // ClientInfoHolder serves four interfaces from one instance. Each of the four gets its own
        // index entry in the loop below.
        KClass[] clientInfoTypes = new KClass[4];
        clientInfoTypes[0] = Reflection.getOrCreateKotlinClass(AppLifecycleObserver.class);
        clientInfoTypes[1] = Reflection.getOrCreateKotlinClass(AdStateObserver.class);
        clientInfoTypes[2] = Reflection.getOrCreateKotlinClass(GameViewActions.class);
        clientInfoTypes[3] = Reflection.getOrCreateKotlinClass(TimeProvider.class);
        ge.a_2 clientInfoBean = clientInfoHolder.a;
        Collection secondaryTypes = clientInfoBean.f;
        Intrinsics.checkNotNullParameter(secondaryTypes, "<this>");
        // The list is presized to the existing types plus four, so adding them never regrows it.
        ArrayList list = new ArrayList<>(secondaryTypes.size() + clientInfoTypes.length);
        list.addAll(secondaryTypes);
        CollectionsKt.addAll(list, clientInfoTypes);
        clientInfoBean.f = list;
        // A second holder indexed under one of these types would overwrite or conflict with this
        // entry, depending on the module's override rules.
        for (KClass clientInfoType : clientInfoTypes) {
            ge.a_2 clientInfoIndexBean = clientInfoHolder.a;
            moduleDeclaration.c(ab.r_2.w(clientInfoType, clientInfoIndexBean.c, clientInfoIndexBean.a_5), clientInfoHolder);
        }

        PlayingHistoryRepositoryFactory playingHistoryRepositoryFactory = new PlayingHistoryRepositoryFactory();
        ie.b_2 playingHistoryRepositoryHolder = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(PlayingHistoryRepository.class), null, playingHistoryRepositoryFactory, 1, noSecondaryTypes), moduleDeclaration);
        if (moduleDeclaration.a) {
            ((HashSet) moduleDeclaration.c).add(playingHistoryRepositoryHolder);
        }
        // The repository is exposed as the widget's HistorySource, so the widget reads the same
        // singleton.
        KClass historySourceClass = Reflection.getOrCreateKotlinClass(GameWidgetSuggest.HistorySource.class);
        Intrinsics.checkNotNullParameter(historySourceClass, "clazz");
        ge.a_2 playingHistoryRepositoryBean = playingHistoryRepositoryHolder.a;
        playingHistoryRepositoryBean.f = CollectionsKt.plus(playingHistoryRepositoryBean.f, historySourceClass);
        ge.a_2 playingHistoryRepositoryIndexBean = playingHistoryRepositoryHolder.a;
        moduleDeclaration.c(ab.r_2.w(historySourceClass, playingHistoryRepositoryIndexBean.c, playingHistoryRepositoryIndexBean.a_5), playingHistoryRepositoryHolder);

        PlayingHistoryTrackerFactory playingHistoryTrackerFactory = new PlayingHistoryTrackerFactory();
        ie.b_2 playingHistoryTrackerHolder = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(DaoPlayingHistoryTracker.class), null, playingHistoryTrackerFactory,
                1, noSecondaryTypes), moduleDeclaration);
        if (moduleDeclaration.a) {
            ((HashSet) moduleDeclaration.c).add(playingHistoryTrackerHolder);
        }
        KClass playingHistoryTrackerClass = Reflection.getOrCreateKotlinClass(PlayingHistoryTracker.class);
        Intrinsics.checkNotNullParameter(playingHistoryTrackerClass, "clazz");
        ge.a_2 playingHistoryTrackerBean = playingHistoryTrackerHolder.a;
        playingHistoryTrackerBean.f = CollectionsKt.plus(playingHistoryTrackerBean.f, playingHistoryTrackerClass);
        ge.a_2 playingHistoryTrackerIndexBean = playingHistoryTrackerHolder.a;
        moduleDeclaration.c(ab.r_2.w(playingHistoryTrackerClass, playingHistoryTrackerIndexBean.c, playingHistoryTrackerIndexBean.a_5), playingHistoryTrackerHolder);

        SimpleServiceFactory simpleServiceFactory = new SimpleServiceFactory();
        ie.b_2 simpleServiceHolder = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(SimpleService.class), null, simpleServiceFactory, 1, noSecondaryTypes), moduleDeclaration);
        if (moduleDeclaration.a) {
            ((HashSet) moduleDeclaration.c).add(simpleServiceHolder);
        }
        KClass appServiceClass = Reflection.getOrCreateKotlinClass(AppService.class);
        Intrinsics.checkNotNullParameter(appServiceClass, "clazz");
        ge.a_2 simpleServiceBean = simpleServiceHolder.a;
        simpleServiceBean.f = CollectionsKt.plus(simpleServiceBean.f, appServiceClass);
        ge.a_2 simpleServiceIndexBean = simpleServiceHolder.a;
        moduleDeclaration.c(ab.r_2.w(appServiceClass, simpleServiceIndexBean.c, simpleServiceIndexBean.a_5), simpleServiceHolder);

        // The qualifier is required. Unqualified lookups of StickyBlockIdProvider will not find
        // this bean.
        me.b_2 stickyBlockIdQualifier = new me.b_2("GAME_STICKY_BLOCK_ID_PROVIDER");
        StickyBlockIdProviderFactory stickyBlockIdProviderFactory = StickyBlockIdProviderFactory.INSTANCE;
        // No extra types are bound, so the bean is reachable only by its concrete class and this
        // qualifier.
        ie.d_2 stickyBlockIdHolder = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(StickyBlockIdProvider.class), stickyBlockIdQualifier, stickyBlockIdProviderFactory, 1, noSecondaryTypes), moduleDeclaration);
        if (moduleDeclaration.a) {
            moduleDeclaration.c.add(stickyBlockIdHolder);
        }

        // Scoped definitions below live and die with each KoinActivity scope instance.
        me.c_2 activityScope = new me.c_2(Reflection.getOrCreateKotlinClass(KoinActivity.class));
        ActivityScopedFactory activityScopedFactory = new ActivityScopedFactory();
        ge.a_2 activityWebViewDefinition = new ge.a_2<>(activityScope, Reflection.getOrCreateKotlinClass(ActivityWebView.class), null, activityScopedFactory, 3, noSecondaryTypes);
        // A scoped holder is used here instead of a single holder, so a new instance is made for
        // every activity scope.
        ie.b_2 activityWebViewHolder = new ie.c_2<>(activityWebViewDefinition);
        moduleDeclaration.b(activityWebViewHolder);
        KClass webViewHolderClass = Reflection.getOrCreateKotlinClass(WebViewHolder.class);
        Intrinsics.checkNotNullParameter(webViewHolderClass, "clazz");
        ge.a_2 activityWebViewBean = activityWebViewHolder.a;
        activityWebViewBean.f = CollectionsKt.plus(activityWebViewBean.f, webViewHolderClass);
        ge.a_2 activityWebViewIndexBean = activityWebViewHolder.a;
        moduleDeclaration.c(ab.r_2.w(webViewHolderClass, activityWebViewIndexBean.c, activityWebViewIndexBean.a_5), activityWebViewHolder);

        ActivityFeatureFactory activityFeatureFactory = new ActivityFeatureFactory();
        ge.a_2 webViewFactoryDefinition = new ge.a_2<>(activityScope, Reflection.getOrCreateKotlinClass(WebViewFactory.class), null, activityFeatureFactory, 3, noSecondaryTypes);
        ie.b_2 webViewFactoryHolder = new ie.c_2<>(webViewFactoryDefinition);
        moduleDeclaration.b(webViewFactoryHolder);
        KClass webViewProviderClass = Reflection.getOrCreateKotlinClass(WebViewProvider.class);
        Intrinsics.checkNotNullParameter(webViewProviderClass, "clazz");
        ge.a_2 webViewFactoryBean = webViewFactoryHolder.a;
        webViewFactoryBean.f = CollectionsKt.plus(webViewFactoryBean.f, webViewProviderClass);
        ge.a_2 webViewFactoryIndexBean = webViewFactoryHolder.a;
        moduleDeclaration.c(ab.r_2.w(webViewProviderClass, webViewFactoryIndexBean.c, webViewFactoryIndexBean.a_5), webViewFactoryHolder);

        TokenReceiverFactory tokenReceiverFactory = new TokenReceiverFactory();
        ge.a_2 tokenReceiverDefinition = new ge.a_2<>(activityScope, Reflection.getOrCreateKotlinClass(TokenReceiver.class), null, tokenReceiverFactory, 3, noSecondaryTypes);
        ie.b_2 tokenReceiverHolder = new ie.c_2<>(tokenReceiverDefinition);
        moduleDeclaration.b(tokenReceiverHolder);
        KClass tokenListenerClass = Reflection.getOrCreateKotlinClass(TokenListener.class);
        Intrinsics.checkNotNullParameter(tokenListenerClass, "clazz");
        ge.a_2 tokenReceiverBean = tokenReceiverHolder.a;
        tokenReceiverBean.f = CollectionsKt.plus(tokenReceiverBean.f, tokenListenerClass);
        ge.a_2 tokenReceiverIndexBean = tokenReceiverHolder.a;
        moduleDeclaration.c(ab.r_2.w(tokenListenerClass, tokenReceiverIndexBean.c, tokenReceiverIndexBean.a_5), tokenReceiverHolder);
        // The scope qualifier must be registered with the module, or the scoped definitions above
        // cannot be opened.
        moduleDeclaration.e.add(activityScope);
        return Unit.INSTANCE;
    }
}
