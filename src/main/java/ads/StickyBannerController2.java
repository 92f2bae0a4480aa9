package ads;

import android.util.Size;

import ads.webbridge.AdLoadResult;
import bridge.ResultCallback;
import ads.config.StickyBlockIdSource;
import ads.loader.StickyFeature;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes show, hide and dismiss results to the one-shot callbacks stored on the shared manager.
 */
public final class StickyBannerController2 implements StickyBanner {

    public final StickyBannerManager manager;

    /**
     * Overwrites the manager's logTag and listener, so the most recently built controller decides
     * where events go.
     */
    public StickyBannerController2(final StickyBannerListener stickyBannerListener,
                                   final StickyBannerManager stickyBannerManager,
                                   final String logTag
    ) {
        Intrinsics.checkNotNullParameter(stickyBannerListener, "stickyBannerListener");
        Intrinsics.checkNotNullParameter(stickyBannerManager, "stickyBannerManager");
        Intrinsics.checkNotNullParameter(logTag, "logTag");

        manager = stickyBannerManager;

        manager.logTag = logTag;
        manager.listener = stickyBannerListener;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Every controller this factory creates shares the same manager; the feature and block id
     * source arguments are checked but not used.
     */
    public static final class ControllerFactory implements StickyBannerFactory {

        public final StickyBannerManager manager;
        public ControllerFactory(StickyBannerManager manager) {
            this.manager = manager;
        }

        @Override
        public StickyBanner create(
                StickyFeature stickyByConfigFeature,
                StickyBlockIdSource stickyBlockIdProvider,
                StickyBannerListener stickyBannerListener,
                String logTag) {
            Intrinsics.checkNotNullParameter(stickyByConfigFeature, "stickyByConfigFeature");
            Intrinsics.checkNotNullParameter(stickyBlockIdProvider, "stickyBlockIdProvider");
            Intrinsics.checkNotNullParameter(stickyBannerListener, "stickyBannerListener");
            Intrinsics.checkNotNullParameter(logTag, "logTag");
            return new StickyBannerController2(stickyBannerListener, manager, logTag);
        }
    }

    @Override
    public void onDismissed() {
        // Reads the callback before clearing it, so it fires at most once even if dismissal is
        // reported again.
        ResultCallback callback = manager.dismissCallback;
        if (callback != null) {
            callback.onSuccess();
        }
        manager.dismissCallback = null;
    }

    @Override
    public void onShowResult(AdLoadResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // A response that is neither Success nor Failure leaves the callback unanswered but still
        // clears it.
        if (response instanceof AdLoadResult.Success) {
            ResultCallback callback = manager.showCallback;
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (response instanceof AdLoadResult.Failure) {
            ResultCallback callback = manager.showCallback;
            if (callback != null) {
                // The error text is prefixed with the log tag; with tag "Sticky" and message
                // "timeout" it reads "Sticky timeout".
                callback.onError(manager.logTag + " " + ((AdLoadResult.Failure) response).error.message);
            }
        }
        // The pending callback is answered only once
        manager.showCallback = null;
    }

    @Override
    public void onHideResult(AdLoadResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Mirrors onShowResult for the hide callback: answered at most once, then cleared whatever
        // the outcome.
        if (response instanceof AdLoadResult.Success) {
            ResultCallback callback = manager.hideCallback;
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (response instanceof AdLoadResult.Failure) {
            ResultCallback callback = manager.hideCallback;
            if (callback != null) {
                callback.onError(manager.logTag + " " + ((AdLoadResult.Failure) response).error.message);
            }
        }
        manager.hideCallback = null;
    }

    @Override
    public void onLayoutChanged(Orientation orientation, Size size, String revenueData) {
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(revenueData, "revenueData");
    }
}
