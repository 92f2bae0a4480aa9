/*
 * Bridges an AdError2 to a result callback by wrapping it in AdLoadFailure. Unlike OnBannerError,
 * it touches no banner state or views, and it returns Unit.
 */
package ads;

import ads.webbridge.AdLoadResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnBannerErrorCallback extends Lambda implements Function1 {
    public final Function1<AdLoadResult, Unit> callback;

    public OnBannerErrorCallback(Function1<? super AdLoadResult, Unit> callback) {
        super(1);
        this.callback = (Function1<AdLoadResult, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        AdError2 advertError = (AdError2) obj;
        Intrinsics.checkNotNullParameter(advertError, "advertError");
        // Each error produces a new AdLoadFailure, whereas success uses a shared instance.
        this.callback.invoke(new AdLoadResult.AdLoadFailure(advertError));
        return Unit.INSTANCE;
    }
}
