/*
 * Turns show, hide and dismiss results into answers on the pending ResultCallback slots of a
 * shared AdBlockConfig. The constructor writes the log tag and listener into that config. Each
 * result handler answers its own slot once (fallback for show, primary for hide, secondary for
 * dismiss) and then clears it. ControllerFactory hands the same AdBlockConfig to every controller
 * it makes, so the latest controller's tag and listener overwrite earlier ones.
 */
package ads;

import android.util.Size;

import ads.webbridge.AdLoadResult;
import bridge.ResultCallback;
import ads.config.StickyBlockIdSource;
import ads.loader.StickyFeature;
import kotlin.jvm.internal.Intrinsics;

public final class StickyBannerController2 implements StickyBanner {

    public final AdBlockConfig manager;

    public StickyBannerController2(final StickyBannerListener stickyBannerListener,
                                   final AdBlockConfig stickyBannerManager,
                                   final String logTag
    ) {
        Intrinsics.checkNotNullParameter(stickyBannerListener, "stickyBannerListener");
        Intrinsics.checkNotNullParameter(stickyBannerManager, "stickyBannerManager");
        Intrinsics.checkNotNullParameter(logTag, "logTag");

        manager = stickyBannerManager;

        // blockId here holds the log tag, which later prefixes every error message sent through a
        // callback.
        manager.blockId = logTag;
        manager.source = stickyBannerListener;
    }

    @Override
    public void onDestroy() {
    }

    public static final class ControllerFactory implements StickyBannerFactory {

        public final AdBlockConfig manager;
        public ControllerFactory(AdBlockConfig manager) {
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
            // Only the listener and log tag reach the controller; the feature and block id source
            // are checked for null and not used further.
            return new StickyBannerController2(stickyBannerListener, manager, logTag);
        }
    }

    @Override
    public void onDismissed() {
        // The slot is read into a local and cleared after the call, so a repeated dismissal finds
        // null and does nothing.
        ResultCallback callback = manager.secondary;
        if (callback != null) {
            callback.onSuccess();
        }
        manager.secondary = null;
    }

    @Override
    public void onShowResult(AdLoadResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response instanceof AdLoadResult.AdLoadSuccess) {
            ResultCallback callback = manager.fallback;
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (response instanceof AdLoadResult.AdLoadFailure) {
            ResultCallback callback = manager.fallback;
            if (callback != null) {
                // The message is the tag, a space, then the failure text: tag "Sticky" with error
                // "no fill" gives "Sticky no fill".
                callback.onError(manager.blockId + " " + ((AdLoadResult.AdLoadFailure) response).error.message);
            }
        }
        // The pending callback is answered only once
        manager.fallback = null;
    }

    @Override
    public void onHideResult(AdLoadResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Follows the same pattern as onShowResult but answers the primary slot; a response that
        // is neither success nor failure clears the slot without calling it.
        if (response instanceof AdLoadResult.AdLoadSuccess) {
            ResultCallback callback = manager.primary;
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (response instanceof AdLoadResult.AdLoadFailure) {
            ResultCallback callback = manager.primary;
            if (callback != null) {
                callback.onError(manager.blockId + " " + ((AdLoadResult.AdLoadFailure) response).error.message);
            }
        }
        manager.primary = null;
    }

    @Override
    public void onLayoutChanged(Orientation orientation, Size size, String revenueData) {
        // Only null-checks its arguments; no state changes.
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(revenueData, "revenueData");
    }
}
