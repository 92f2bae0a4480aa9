/*
 * Runs once a rewarded ad becomes available after a wait. It sets the loading flag back to false,
 * shows the ad through the waiting AdInstance with the original callback, and clears the manager's
 * pending block id and callback. It then reports how long the wait took in whole seconds.
 */
package ads.webbridge;

import java.util.concurrent.TimeUnit;

import ads.crypto.TimeUtils;
import analytics.EventLogger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardedWaitLogger extends Lambda implements Function0 {

    public final AdManager adManager;
    public final AdInstance adInstance;
    public final String adBlockId;
    public final Function1<AdLoadResult, Unit> onLoaded;

    public RewardedWaitLogger(AdManager adManager, AdInstance adInstance, String adBlockId, Function1<? super AdLoadResult, Unit> onLoaded) {
        super(0);
        this.adManager = adManager;
        this.adInstance = adInstance;
        this.adBlockId = adBlockId;
        this.onLoaded = (Function1<AdLoadResult, Unit>) onLoaded;
    }

    @Override
    public final Object invoke() {
        this.adManager.loadingFlag.setValue(Boolean.FALSE);
        this.adInstance.show(this.adBlockId, this.onLoaded);
        AdManager adManager = this.adManager;
        adManager.pendingAdBlockId = null;
        adManager.pendingCallback = null;

        EventLogger eventLogger = adManager.metrics;
        Long loadStartMillis = adManager.loadStartTime;
        Long inSec;
        // toSeconds truncates toward zero: a start 12500 ms ago reports 12 and one 900 ms ago
        // reports 0. With no recorded start, the event carries -1.
        if (loadStartMillis != null) {
            long startMillis = loadStartMillis;
            int i = TimeUtils.classMarker;
            inSec = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startMillis);
        } else {
            inSec = -1L;
        }

        Pair<String, Long> param = new Pair<>("in_sec", inSec);
        eventLogger.reportEvent("ads rewarded wait for get loaded waited", com.google.android.play.core.review.d_2.D0(param));
        return Unit.INSTANCE;
    }
}
