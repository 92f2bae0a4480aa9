/*
 * Ad error that carries a category string and a message. The constructor takes an int type, checks
 * it with DivPatchDownloader.checkNotNull and stores only the category derived from it. The nested
 * subclasses are fixed errors, each with one shared INSTANCE that holds a preset type and message,
 * so callers reuse these instances instead of building new errors.
 */
package ads;

import app.dispatch.DivPatchDownloader;

public class AdError2 {
    public final String category;
    public final String message;

    public static final class AdlibNotReadyError extends AdError2 {
        public static final AdlibNotReadyError INSTANCE = new AdlibNotReadyError();

        public AdlibNotReadyError() {
            super(14, "Adlib is not ready to show ad");
        }
    }

    public static final class BannerLoadError extends AdError2 {
        public static final BannerLoadError INSTANCE = new BannerLoadError();

        public BannerLoadError() {
            super(1, "No banner view in hierarchy on load. Call setupBanner at first");
        }
    }

    public static final class BannerNotLoadedError extends AdError2 {
        public static final BannerNotLoadedError INSTANCE = new BannerNotLoadedError();

        public BannerNotLoadedError() {
            super(1, "The banner is refreshind was not loaded. Call loadBanner at first");
        }
    }

    public static final class BannerRefreshError extends AdError2 {
        public static final BannerRefreshError INSTANCE = new BannerRefreshError();

        public BannerRefreshError() {
            super(1, "No banner view in hierarchy on refresh. Call setupBanner at first");
        }
    }

    /**
     * Sent by the rewarded block when an ad is dismissed before onRewarded has stored a reward.
     */
    public static final class NoRewardError extends AdError2 {
        public static final NoRewardError INSTANCE = new NoRewardError();

        public NoRewardError() {
            super(7, "User closed ad before it's end. Therefore got no reward.");
        }
    }

    /**
     * Reported by show() in both blocks when no loaded ad is stored, which includes a second show
     * after one has already run.
     */
    public static final class NotReadyError extends AdError2 {
        public static final NotReadyError INSTANCE = new NotReadyError();

        public NotReadyError() {
            super(9, "No ad is ready to be shown. Make sure to call preload before calling show");
        }
    }

    public static final class StickyOrientationError extends AdError2 {
        public static final StickyOrientationError INSTANCE = new StickyOrientationError();

        public StickyOrientationError() {
            super(1, "Sticky not shown due to orientation mismatch. It will be shown after orientation change.");
        }
    }

    public AdError2(int type, String message) {
        DivPatchDownloader.checkNotNull(type, "enumType");
        // The int type is not kept; only the message and the derived category are stored.
        this.message = message;
        this.category = androidx.activity.e_2.t(type);
    }
}
