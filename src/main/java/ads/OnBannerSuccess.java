/*
 * Success counterpart of OnBannerErrorCallback: it hands AdLoadSuccess.INSTANCE to the wrapped
 * callback, changes no state and returns Unit.
 */
package ads;

import ads.webbridge.AdLoadResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnBannerSuccess extends Lambda implements Function0 {
    public final Function1<AdLoadResult, Unit> callback;

    public OnBannerSuccess(Function1<? super AdLoadResult, Unit> callback) {
        super(0);
        this.callback = (Function1<AdLoadResult, Unit>) callback;
    }

    @Override
    public final Object invoke() {
        // The shared singleton is passed on every call, so no new object is created per success.
        this.callback.invoke(AdLoadResult.AdLoadSuccess.INSTANCE);
        return Unit.INSTANCE;
    }
}
