/*
 * Declares the sticky banner contract: a factory that builds a banner from a feature, a block id
 * source, a listener and a log tag; a listener with query, show, hide and refresh calls; and
 * callbacks for dismissal, show and hide results, layout changes and destruction.
 */
package ads;

import android.util.Size;

import ads.webbridge.AdLoadResult;
import ads.config.StickyBlockIdSource;
import ads.loader.StickyFeature;

public interface StickyBanner {

    interface StickyBannerFactory {
        StickyBanner create(StickyFeature stickyByConfigFeature, StickyBlockIdSource stickyBlockIdProvider, StickyBannerListener stickyBannerListener, String logTag);
    }

    interface StickyBannerListener {
        Boolean stickyBannerIsShowing(Orientation orientation);
        void hideStickyBanner(Orientation orientation);

        void showStickyBanner(String blockId, AdLibrary adLibrary, ScreenEdge screenEdge, Orientation orientation, int screenWidth, String revenueData);

        void refreshStickyBanner();
    }

    void onDismissed();
    void onShowResult(AdLoadResult response);
    void onHideResult(AdLoadResult response);
    void onLayoutChanged(Orientation orientation, Size size, String revenueData);
    void onDestroy();
}
