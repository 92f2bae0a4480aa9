/*
 * Builds one of two objects from six injected providers, chosen by id: a WebViewSlab, or a
 * DependenciesFactory for sloth screens. The two static factory methods fix the id and the order
 * in which providers fill the six slots. get() reads the slots in that same order and casts each
 * result to the type the chosen constructor needs. Each get() call asks every provider for a value
 * and builds a new object.
 */
package com.yandex.passport.internal.ui.common.web;

import android.app.Activity;

import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.ui.OrientationController;
import com.yandex.passport.internal.ui.bouncer.model.SlothNetworkStatus;
import com.yandex.passport.internal.ui.sloth.DebugInformationDelegate;
import com.yandex.passport.internal.ui.sloth.DependenciesFactory;
import com.yandex.passport.internal.ui.sloth.OrientationLocker;
import com.yandex.passport.internal.ui.sloth.StringRepository;

public final class WebViewSlabFactory implements dagger.internal.Factory {
    // Selects which object get() builds: 0 for WebViewSlab, otherwise DependenciesFactory.
    public final int id;

    /**
     * Slots are positional and their meaning depends on id: with id 0 the first slot holds the
     * WebViewLayout provider, otherwise it holds the Activity provider.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;

    /**
     * Providers are stored in the order given. Callers of this constructor must match the slot
     * order of one of the static factories, or get() fails with a ClassCastException at the first
     * mismatched cast.
     */
    public WebViewSlabFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Fixes id 0, so get() builds a WebViewSlab; the six providers land in slots one to six in
     * argument order.
     */
    public static WebViewSlabFactory ofWebViewSlab(javax.inject.Provider<WebViewLayout> webViewLayoutProvider, javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<WebErrorController> errorControllerProvider, javax.inject.Provider<EventReporter2> eventReporterProvider, javax.inject.Provider<WebUrlChecker> urlCheckerProvider, javax.inject.Provider<OrientationController> orientationControllerProvider) {
        return new WebViewSlabFactory(webViewLayoutProvider, activityProvider, errorControllerProvider, eventReporterProvider, urlCheckerProvider, orientationControllerProvider, 0);
    }

    /**
     * Fixes id 1. Any non-zero id takes the default branch in get(), which builds a
     * DependenciesFactory.
     */
    public static WebViewSlabFactory ofSloth(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<StringRepository> stringRepositoryProvider, javax.inject.Provider<ScopeFactory> scopeFactoryProvider, javax.inject.Provider<OrientationLocker> orientationLockerProvider, javax.inject.Provider<DebugInformationDelegate> debugInformationDelegateProvider, javax.inject.Provider<SlothNetworkStatus> networkStatusProvider) {
        return new WebViewSlabFactory(activityProvider, stringRepositoryProvider, scopeFactoryProvider, orientationLockerProvider, debugInformationDelegateProvider, networkStatusProvider, 1);
    }

    @Override // h9.Factory
    public final Object get() {
        // Locals are numbered in reverse: provider6 is the first slot and provider is the sixth.
        javax.inject.Provider provider = this.sixthProvider;
        javax.inject.Provider provider2 = this.fifthProvider;
        javax.inject.Provider provider3 = this.fourthProvider;
        javax.inject.Provider provider4 = this.thirdProvider;
        javax.inject.Provider provider5 = this.secondProvider;
        javax.inject.Provider provider6 = this.firstProvider;
        switch(this.id) {
            case 0: {
                // Slots are read from first to sixth, matching the argument order of the
                // WebViewSlab constructor.
                WebViewLayout webViewLayout = (WebViewLayout) provider6.get();
                Activity activity = (Activity) provider5.get();
                WebErrorController webErrorController = (WebErrorController) provider4.get();
                EventReporter2 eventReporter = (EventReporter2) provider3.get();
                WebUrlChecker webUrlChecker = (WebUrlChecker) provider2.get();
                OrientationController orientationController = (OrientationController) provider.get();

                return new WebViewSlab(webViewLayout, activity, webErrorController, eventReporter, webUrlChecker, orientationController);
            }
            default: {
                // Same slot order, here matching DependenciesFactory's constructor; the Activity
                // is in the first slot in this branch but in the second for WebViewSlab.
                Activity activity = (Activity) provider6.get();
                StringRepository stringRepository = (StringRepository) provider5.get();
                ScopeFactory scopeFactory = (ScopeFactory) provider4.get();
                OrientationLocker orientationLocker = (OrientationLocker) provider3.get();
                DebugInformationDelegate debugInformationDelegate = (DebugInformationDelegate) provider2.get();
                SlothNetworkStatus slothNetworkStatus = (SlothNetworkStatus) provider.get();

                return new DependenciesFactory(activity, stringRepository, scopeFactory, orientationLocker, debugInformationDelegate, slothNetworkStatus);
            }
        }
    }
}
