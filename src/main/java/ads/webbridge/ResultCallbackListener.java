/*
 * Listener that show() puts on the block being shown. A dismissal closes the owner with this
 * show's callback, which cancels the block, reports success and reloads. A show error reports the
 * failure and, for a paired id under the RECYCLE_ON_DISMISSED policy, starts a new load. onLoaded
 * is empty because the block had already loaded before it was shown.
 */
package ads.webbridge;

import ads.AdBlockListener;
import ads.AdPolicy;
import ads.AdError2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.KoinDefinitionUtils;

public final class ResultCallbackListener implements AdBlockListener {
    public final Function1<AdLoadResult, Unit> resultCallback;
    public final AdInstance owner;

    public ResultCallbackListener(Function1<? super AdLoadResult, Unit> callback, AdInstance adInstance) {
        resultCallback = (Function1<AdLoadResult, Unit>) callback;
        owner = adInstance;
    }

    @Override
    public final void onDismissed() {
        owner.close(resultCallback);
    }

    @Override
    public final void onError(AdError2 error) {
        boolean z;
        Intrinsics.checkNotNullParameter(error, "error");
        // The failure goes to the caller before any reload starts.
        resultCallback.invoke(KoinDefinitionUtils.failureOf(error));
        if (AdBlockPairs.INSTANCE.isPaired(owner.params.blockId)) {
            AdPolicy adPolicy = owner.applovinFeature;
            if (adPolicy.getFixMethod() == AdPolicy.FixMethod.RECYCLE_ON_DISMISSED) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                // Starts a block only if the owner is in state 1, as show() leaves it.
                owner.load();
            }
        }
    }

    @Override
    public final void onLoaded() {
    }
}
