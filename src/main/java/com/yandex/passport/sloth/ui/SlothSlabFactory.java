/*
 * Dagger factory that assembles a SlothSlab from eleven providers. Nine are passed in and two are
 * fixed shared factories. Each get call asks every provider for a value and passes the values
 * positionally to the SlothSlab constructor. A new slab is built on every call unless the caller
 * caches this factory, as SlothComponent does with DoubleCheck.
 */
package com.yandex.passport.sloth.ui;

import android.app.Activity;
import com.yandex.passport.sloth.ui.dependencies.SlothDebugInformationDelegate;
import com.yandex.passport.sloth.ui.dependencies.SlothOrientationLocker;
import com.yandex.passport.sloth.ui.string.StringRepository;
import com.yandex.passport.sloth.ui.webview.SlothWebViewClient;
import com.yandex.passport.sloth.ui.webview.WebViewDependencies;
import com.yandex.passport.sloth.ui.webview.WebViewHostProvider;

public final class SlothSlabFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Activity> activityProvider;
    public final javax.inject.Provider<SlothDebugInformationDelegate> accountProvider;
    public final javax.inject.Provider<SlothOrientationLocker> accountLabelProvider;
    public final javax.inject.Provider<SlothUiController> reportDelegateProvider;
    public final javax.inject.Provider<SlothJsApi> jsApiProvider;
    public final javax.inject.Provider<StringRepository> stringsProvider;
    public final javax.inject.Provider<ReportingWishConsumer> stateProvider;
    public final javax.inject.Provider<WebViewDependencies> webViewSetupProvider;
    public final javax.inject.Provider<SlothWebViewClient> webViewClientProvider;
    public final javax.inject.Provider<WishDispatcher> presenterProvider;
    public final javax.inject.Provider<SlothSlabFlowProvider> slabFlowProvider;

    /**
     * The parameters are raw Providers in an order that differs from the field order. A provider
     * of the wrong type is accepted here and fails with ClassCastException only when get runs.
     */
    public SlothSlabFactory(javax.inject.Provider activityProvider, javax.inject.Provider reportDelegateProvider, javax.inject.Provider stringsProvider, javax.inject.Provider accountLabelProvider, javax.inject.Provider stateProvider, javax.inject.Provider accountProvider, javax.inject.Provider webViewSetupProvider, javax.inject.Provider presenterProvider, javax.inject.Provider slabFlowProvider) {
        this.activityProvider = activityProvider;
        this.reportDelegateProvider = reportDelegateProvider;
        // Always the shared SlothJsApiProvider, so each slab built here gets a new SlothJsApi.
        this.jsApiProvider = SlothJsApiProvider.Holder.INSTANCE;
        this.stringsProvider = stringsProvider;
        this.accountLabelProvider = accountLabelProvider;
        this.stateProvider = stateProvider;
        this.accountProvider = accountProvider;
        this.webViewSetupProvider = webViewSetupProvider;
        // Always the shared holder instance from WebViewHostProvider, not a caller-supplied
        // provider.
        this.webViewClientProvider = WebViewHostProvider.Holder.INSTANCE;
        this.presenterProvider = presenterProvider;
        this.slabFlowProvider = slabFlowProvider;
    }

    @Override // k9.Provider
    public final Object get() {
        // Java evaluates the arguments left to right, so providers are queried in exactly this
        // order. The order must match SlothSlab's constructor, because a swap of two same-typed
        // arguments would not be caught.
        return new SlothSlab(this.activityProvider.get(), this.reportDelegateProvider.get(), this.jsApiProvider.get(), this.stringsProvider.get(), this.accountLabelProvider.get(), this.stateProvider.get(), this.accountProvider.get(), this.webViewSetupProvider.get(), this.webViewClientProvider.get(), this.presenterProvider.get(), this.slabFlowProvider.get());
    }
}
