package com.yandex.passport.sloth.ui;

import android.app.Activity;
import com.yandex.passport.sloth.ui.dependencies.AccountDependencies;
import com.yandex.passport.sloth.ui.dependencies.AccountLabelDependencies;
import com.yandex.passport.sloth.ui.string.StringRepository;
import com.yandex.passport.sloth.ui.webview.SlothWebViewClient;
import com.yandex.passport.sloth.ui.webview.WebViewDependencies;
import com.yandex.passport.sloth.ui.webview.WebViewHostProvider;

/**
 * Assembles a SlothSlab from eleven providers; JS API and web view client come from fixed
 * singletons rather than constructor arguments.
 */
public final class SlothSlabFactory implements h9.Factory {
    public final k9.Provider<Activity> activityProvider;
    public final k9.Provider<AccountDependencies> accountProvider;
    public final k9.Provider<AccountLabelDependencies> accountLabelProvider;
    public final k9.Provider<SlothUiController> reportDelegateProvider;
    public final k9.Provider<SlothJsApi> jsApiProvider;
    public final k9.Provider<StringRepository> stringsProvider;
    public final k9.Provider<ReportingWishConsumer> stateProvider;
    public final k9.Provider<WebViewDependencies> webViewSetupProvider;
    public final k9.Provider<SlothWebViewClient> webViewClientProvider;
    public final k9.Provider<WishDispatcher> presenterProvider;
    public final k9.Provider<SlothSlabFlowProvider> slabFlowProvider;

    /**
     * Raw provider types let any provider be passed; a mismatch only fails as a cast when get
     * runs.
     */
    public SlothSlabFactory(k9.Provider activityProvider, k9.Provider reportDelegateProvider, k9.Provider stringsProvider, k9.Provider accountLabelProvider, k9.Provider stateProvider, k9.Provider accountProvider, k9.Provider webViewSetupProvider, k9.Provider presenterProvider, k9.Provider slabFlowProvider) {
        this.activityProvider = activityProvider;
        this.reportDelegateProvider = reportDelegateProvider;
        this.jsApiProvider = SlothJsApiProvider.Holder.INSTANCE;
        this.stringsProvider = stringsProvider;
        this.accountLabelProvider = accountLabelProvider;
        this.stateProvider = stateProvider;
        this.accountProvider = accountProvider;
        this.webViewSetupProvider = webViewSetupProvider;
        this.webViewClientProvider = WebViewHostProvider.Holder.INSTANCE;
        this.presenterProvider = presenterProvider;
        this.slabFlowProvider = slabFlowProvider;
    }

    @Override // k9.Provider
    public final Object get() {
        // Each get builds a new slab and calls get on every provider, so non-cached providers
        // yield fresh objects each time.
        return new SlothSlab(this.activityProvider.get(), this.reportDelegateProvider.get(), this.jsApiProvider.get(), this.stringsProvider.get(), this.accountLabelProvider.get(), this.stateProvider.get(), this.accountProvider.get(), this.webViewSetupProvider.get(), this.webViewClientProvider.get(), this.presenterProvider.get(), this.slabFlowProvider.get());
    }
}
