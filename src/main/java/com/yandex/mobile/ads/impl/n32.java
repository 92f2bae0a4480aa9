// R8-merged runnable of the app and its sign-in library, placed under the ads SDK's package name: kind picks the owner's step.
package com.yandex.mobile.ads.impl;

import android.webkit.WebView;

import com.yandex.passport.internal.interaction.MagicLinkStatusInteraction;
import com.yandex.passport.internal.interaction.MagicLinkStatusTask;
import com.yandex.passport.internal.ui.domik.LiteTrack;

/**
 * Kind 10 (MagicLinkStatusInteraction.startPolling): polls the magic link's status;
 * kind 14 (ads/webbridge/WebViewScriptPoster): runs the script in the web view.
 */
public final class n32 implements Runnable {

    /**
     * What first and second hold depends on kind. Kind 10 takes a LiteTrack and the interaction;
     * kind 14 takes a WebView and the script.
     */
    private final Object first;
    private final Object second;
    private final int kind;

    public n32(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                // The fields go to pollStatus in reverse order: second, then first.
                MagicLinkStatusTask.pollStatus((MagicLinkStatusInteraction) second, (LiteTrack) first);
                break;
            case 14:
                ((WebView) first).evaluateJavascript((String) second, null);
                break;
            default:
                // An unknown kind is only caught when the runnable runs, not when it is built.
                throw new IllegalStateException("n32: no step for kind " + kind);
        }
    }
}
