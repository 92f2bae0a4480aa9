/*
 * Load listener that lets ImpressionListener handle each event first, then forwards the outcome to
 * caller callbacks. onLoaded takes no argument, and onFailed receives the SDK error mapped to
 * AdError2.
 */
package ads;

import com.yandex.mobile.ads.common.AdRequestError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ads.AdvertReporter;
import app.ads.ImpressionListener;

public final class AdLoadListener extends ImpressionListener {
    public final Function0<Unit> onLoaded;
    public final Function1<AdError2, Unit> onFailed;

    public AdLoadListener(AdvertReporter advertReporter, String blockId, int type, String revenueData, Function0 onLoaded, Function1 onFailed) {
        super(advertReporter, blockId, type, revenueData);
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdLoaded() {
        // The base class runs first, so its handling is done before the caller's callback runs.
        super.onAdLoaded();
        this.onLoaded.invoke();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        Intrinsics.checkNotNullParameter(adRequestError, "adRequestError");
        super.onAdFailedToLoad(adRequestError);
        // Uses the same AdErrorMapper mapping as the ad blocks, so callers see load errors in one
        // shape.
        this.onFailed.invoke(AdErrorMapper.toLoadError(adRequestError));
    }
}
