/*
 * Same forwarding as AdLoadListener: ImpressionListener handles each load event first, then
 * onLoaded or onFailed runs. The only difference is that the type passed to the base class is
 * fixed rather than chosen by the caller.
 */
package ads;

import com.yandex.mobile.ads.common.AdRequestError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ads.AdvertReporter;
import app.ads.ImpressionListener;

public final class DefaultTypeAdLoadListener extends ImpressionListener {
    public final Function0<Unit> onLoaded;
    public final Function1<AdError2, Unit> onFailed;

    public DefaultTypeAdLoadListener(AdvertReporter advertReporter, String blockId, String revenueData, Function0 onLoaded, Function1 onFailed) {
        // Always passes type 7 to ImpressionListener; callers have no type argument to supply.
        super(advertReporter, blockId, 7, revenueData);
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.onLoaded.invoke();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        Intrinsics.checkNotNullParameter(adRequestError, "adRequestError");
        super.onAdFailedToLoad(adRequestError);
        // The SDK error goes through AdErrorMapper before reaching the callback, matching
        // AdLoadListener.
        this.onFailed.invoke(AdErrorMapper.toLoadError(adRequestError));
    }
}
