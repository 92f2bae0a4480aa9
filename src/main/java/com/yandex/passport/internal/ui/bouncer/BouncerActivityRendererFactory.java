/*
 * Dagger factory that builds the bouncer's renderer from thirteen injected providers. The
 * constructor stores one provider per renderer dependency. Each call to get asks every provider
 * for its object and passes them, in the same order, to a new BouncerRenderer. A new renderer is
 * therefore built on every call. Whether the slabs and other objects inside it are shared depends
 * on how their providers are scoped. The return type is Object because the class implements the
 * raw Factory interface, so callers cast the result to the renderer.
 */
package com.yandex.passport.internal.ui.bouncer;

import android.app.Activity;

import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlab;
import com.yandex.passport.internal.ui.bouncer.error.WrongAccountSlab;
import com.yandex.passport.internal.ui.bouncer.fallback.FallbackSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingWithBackgroundSlab;
import com.yandex.passport.internal.ui.bouncer.loading.WaitConnectionSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutSlab;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothHost;
import com.yandex.passport.internal.ui.common.web.WebViewSlab;

import javax.inject.Provider;

/**
 * Dagger factory for the bouncer screen's renderer, which switches the activity between the
 * slabs of the bouncer states.
 */
public final class BouncerActivityRendererFactory implements dagger.internal.Factory {
    /**
     * These are set once in the constructor and read only in get. Each one supplies a single
     * argument of the renderer.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<BouncerSlothHost> slothSlabProvider;
    private final Provider<BouncerActivityUi> uiProvider;
    private final Provider<BouncerWishSource> wishSourceProvider;
    private final Provider<RoundaboutSlab> roundaboutSlabProvider;
    private final Provider<LoadingSlab> loadingSlabProvider;
    private final Provider<LoadingWithBackgroundSlab> loadingWithBackgroundSlabProvider;
    private final Provider<ErrorSlab> errorSlabProvider;
    private final Provider<FallbackSlab> fallbackSlabProvider;
    private final Provider<WebViewSlab> webViewSlabProvider;
    private final Provider<WrongAccountSlab> wrongAccountSlabProvider;
    private final Provider<WaitConnectionSlab> waitConnectionSlabProvider;
    private final Provider<BouncerReporter> reporterProvider;

    /**
     * The parameters come in the same order that get passes their objects to BouncerRenderer.
     * Because the arguments are positional, changing the renderer's parameter list means changing
     * this constructor, the fields and the call in get together.
     */
    public BouncerActivityRendererFactory(Provider<Activity> activityProvider, Provider<BouncerSlothHost> slothSlabProvider, Provider<BouncerActivityUi> uiProvider, Provider<BouncerWishSource> wishSourceProvider, Provider<RoundaboutSlab> roundaboutSlabProvider, Provider<LoadingSlab> loadingSlabProvider, Provider<LoadingWithBackgroundSlab> loadingWithBackgroundSlabProvider, Provider<ErrorSlab> errorSlabProvider, Provider<FallbackSlab> fallbackSlabProvider, Provider<WebViewSlab> webViewSlabProvider, Provider<WrongAccountSlab> wrongAccountSlabProvider, Provider<WaitConnectionSlab> waitConnectionSlabProvider, Provider<BouncerReporter> reporterProvider) {
        this.activityProvider = activityProvider;
        this.slothSlabProvider = slothSlabProvider;
        this.uiProvider = uiProvider;
        this.wishSourceProvider = wishSourceProvider;
        this.roundaboutSlabProvider = roundaboutSlabProvider;
        this.loadingSlabProvider = loadingSlabProvider;
        this.loadingWithBackgroundSlabProvider = loadingWithBackgroundSlabProvider;
        this.errorSlabProvider = errorSlabProvider;
        this.fallbackSlabProvider = fallbackSlabProvider;
        this.webViewSlabProvider = webViewSlabProvider;
        this.wrongAccountSlabProvider = wrongAccountSlabProvider;
        this.waitConnectionSlabProvider = waitConnectionSlabProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public Object get() {
        // The providers are called in argument order, once per call to get. The activity, the ui
        // and the wish source come first and the reporter last, and the renderer receives them
        // exactly as the providers return them.
        return new BouncerRenderer(activityProvider.get(), slothSlabProvider.get(), uiProvider.get(), wishSourceProvider.get(), roundaboutSlabProvider.get(), loadingSlabProvider.get(), loadingWithBackgroundSlabProvider.get(), errorSlabProvider.get(), fallbackSlabProvider.get(), webViewSlabProvider.get(), wrongAccountSlabProvider.get(), waitConnectionSlabProvider.get(), reporterProvider.get());
    }
}
