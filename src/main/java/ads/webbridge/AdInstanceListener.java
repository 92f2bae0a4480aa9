/*
 * Listener that load() attaches to each new block. It reports every load error to RTM and moves
 * the owner's state when the owner's current block loads or fails. Events from a block that is no
 * longer the owner's loadedAd change nothing. onDismissed is empty because show() replaces this
 * listener with a ResultCallbackListener before it shows the ad.
 */
package ads.webbridge;

import ads.AdBlock;
import ads.AdBlockListener;
import ads.AdError2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ads.AdConfig;

import rtmevents.RtmEvent;

import rtmlevels.RtmLevel;

public final class AdInstanceListener implements AdBlockListener {
    public final AdInstance owner;
    public final AdBlock ad;

    public AdInstanceListener(AdInstance adInstance, AdBlock adBlock) {
        owner = adInstance;
        ad = adBlock;
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onError(AdError2 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdConfig adConfig = owner.rtmReporter;
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(owner.adType);
        sb.append("]  ");
        sb.append(error.message);
        String message = sb.toString();
        // Sends the failure to RTM as an error event.
        RtmEvent event = adConfig.events.create(new StringBuilder("[AndroidApp:").append(adConfig.appInfo.name).append("] ").append(message).toString());
        event.level = RtmLevel.ERROR;
        event.version = adConfig.versionProvider.getVersion();
        event.userId = adConfig.accountProvider.account.uid;
        // The extra payload is a small JSON object holding the uuid, the app name and os
        // "android"; trimIndent strips the common leading whitespace and the blank first and last
        // lines.
        event.additional = StringsKt.trimIndent(new StringBuilder("\n                {\n                    \"uuid\":\"")
                .append(adConfig.appInfo.getUuid()).append("\",\n                    \"app\":\"").append(adConfig.appInfo.name)
                .append("\",\n                    \"os\":\"android\"\n                }\n            ").toString());
        event.send();
        AdInstance adInstance = owner;
        // Every error reaches RTM, but only the owner's current block changes state; an error from
        // a replaced block stops here.
        if (adInstance.loadedAd != this.ad) {
            return;
        }
        // Back to 1 so that the next load() can start a new block.
        adInstance.state = 1;
        // One-shot, as onLoaded: whoever waits for this load is told it failed.
        Function1<? super AdError2, Unit> failed = adInstance.onLoadFailed;
        adInstance.onLoadFailed = null;
        if (failed != null) {
            failed.invoke(error);
        }
    }

    @Override
    public void onLoaded() {
        AdInstance adInstance = owner;
        if (adInstance.loadedAd != this.ad) {
            return;
        }
        // 3 marks the current block as loaded.
        adInstance.state = 3;
        Function0<Unit> callback = adInstance.onLoaded;
        if (callback != null) {
            callback.invoke();
        }
        // Both one-shot callbacks are cleared after a load, so a later failure does not answer a
        // waiter that was already told of success.
        owner.onLoaded = null;
        owner.onLoadFailed = null;
    }
}
