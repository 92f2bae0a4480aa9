/*
 * Success callback for a SimpleBanner load. It marks the visible config's tag as LOADED in
 * loadStates, sends AdLoadSuccess to that config's result callback, and then swaps the loading
 * container for the banner container.
 */
package ads;

import android.view.View;

import java.util.Map;

import ads.webbridge.AdLoadResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.yandex.games.features.ads.SimpleBanner;

public final class OnBannerLoaded extends Lambda implements Function0 {
    public final SimpleBanner banner;

    public OnBannerLoaded(SimpleBanner banner) {
        super(0);
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        Map<String, SimpleBanner.LoadState> map = this.banner.loadStates;
        BannerConfig visibleBannersConfig = this.banner.visibleBannersConfig;
        // visibleBannersConfig must be set before the load completes; if it is null, an exception
        // is thrown before any state changes.
        if (visibleBannersConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("visibleBannersConfig");
            throw null;
        }
        map.put(visibleBannersConfig.tag, SimpleBanner.LoadState.LOADED);
        BannerConfig visibleBannersConfig2 = this.banner.visibleBannersConfig;
        if (visibleBannersConfig2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("visibleBannersConfig");
            throw null;
        }
        // The result is delivered before the views switch, so the caller is told of success while
        // the loading indicator is still on screen.
        visibleBannersConfig2.onShowStickyBannerResult.invoke(AdLoadResult.AdLoadSuccess.INSTANCE);
        SimpleBanner simpleBanner = this.banner;
        // The loading space turns invisible, not gone, so it keeps its layout size.
        simpleBanner.binding.loadingContainer.setVisibility(View.INVISIBLE);
        // The banner container becomes visible only after the state and result have been recorded.
        simpleBanner.binding.bannerContainer.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
