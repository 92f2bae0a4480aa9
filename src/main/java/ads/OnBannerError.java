/*
 * Error callback for a SimpleBanner load. It marks the visible config's tag as ERROR in
 * loadStates, sends an AdLoadFailure to that config's onShowStickyBannerResult, and then removes
 * its captured view from the banner container.
 */
package ads;

import android.view.View;

import java.util.Map;

import ads.webbridge.AdLoadResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.yandex.games.features.ads.SimpleBanner;

public final class OnBannerError extends Lambda implements Function1 {
    public final SimpleBanner banner;
    public final View view;

    public OnBannerError(SimpleBanner banner, View view) {
        super(1);
        this.banner = banner;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        AdError2 advertError = (AdError2) obj;
        Intrinsics.checkNotNullParameter(advertError, "advertError");
        Map<String, SimpleBanner.LoadState> map = this.banner.loadStates;
        BannerConfig visibleBannersConfig = this.banner.visibleBannersConfig;
        // visibleBannersConfig must be set before this callback runs; if it is null, an
        // uninitialized-property exception is thrown and nothing is recorded.
        if (visibleBannersConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("visibleBannersConfig");
            throw null;
        }
        map.put(visibleBannersConfig.tag, SimpleBanner.LoadState.ERROR);
        BannerConfig visibleBannersConfig2 = this.banner.visibleBannersConfig;
        // The field is read again, so the result goes to whichever config is set at this point.
        if (visibleBannersConfig2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("visibleBannersConfig");
            throw null;
        }
        visibleBannersConfig2.onShowStickyBannerResult.invoke(new AdLoadResult.AdLoadFailure(advertError));
        // The view is removed last, after the state and result are recorded, so a listener running
        // inside the callback still finds the view attached.
        this.banner.binding.bannerContainer.removeView(this.view);
        return Unit.INSTANCE;
    }
}
