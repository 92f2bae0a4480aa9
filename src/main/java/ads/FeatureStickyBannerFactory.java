/*
 * Builds a sticky banner by handing the same four arguments to one of the two factories held in
 * its fields. Callers depend only on StickyBannerFactory, and the concrete banner type follows the
 * feature's state at creation time.
 */
package ads;

import ads.config.StickyBlockIdSource;
import ads.loader.StickyFeature;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureStickyBannerFactory implements StickyBanner.StickyBannerFactory {

    public final StickyBannerController2.ControllerFactory controllerFactory;
    public final LegacyBanner.LegacyBannerFactory legacyFactory;

    /**
     * Neither factory is checked for null here; a null one fails only when create picks it.
     */
    public FeatureStickyBannerFactory(
            StickyBannerController2.ControllerFactory controllerFactory,
            LegacyBanner.LegacyBannerFactory legacyFactory) {
        this.controllerFactory = controllerFactory;
        this.legacyFactory = legacyFactory;
    }

    @Override
    public StickyBanner create(
            StickyFeature stickyByConfigFeature,
            StickyBlockIdSource stickyBlockIdProvider,
            StickyBanner.StickyBannerListener stickyBannerListener,
            String logTag) {
        // When isEnabled() is true the legacy factory builds the banner, otherwise the controller
        // factory does; all four arguments are null-checked first, whichever branch runs.
        Intrinsics.checkNotNullParameter(stickyByConfigFeature, "stickyByConfigFeature");
        Intrinsics.checkNotNullParameter(stickyBlockIdProvider, "stickyBlockIdProvider");
        Intrinsics.checkNotNullParameter(stickyBannerListener, "stickyBannerListener");
        Intrinsics.checkNotNullParameter(logTag, "logTag");
            // The feature flag decides which implementation builds the banner
            return stickyByConfigFeature.isEnabled()
                    ? legacyFactory.create(stickyByConfigFeature, stickyBlockIdProvider, stickyBannerListener, logTag)

                    : controllerFactory.create(stickyByConfigFeature, stickyBlockIdProvider, stickyBannerListener, logTag);
    }
}
