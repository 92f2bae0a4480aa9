/*
 * Lets page JavaScript report analytics events. reportEvent passes its secret through the same
 * shared helper call the other bridges use, then forwards the event name and its params string
 * unchanged to EventLogger.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import ads.crypto.SecretHolder;

import analytics.EventLogger;

import kotlin.text.Charsets;

public final class EventBridge {
    public final EventLogger eventLogger;
    public final SecretHolder secretVerifier;

    public EventBridge(EventLogger eventLogger, SecretHolder secretVerifier) {
        this.eventLogger = eventLogger;
        this.secretVerifier = secretVerifier;
    }

    @JavascriptInterface
    public final void reportEvent(String secret, String event, String params) {
        androidx.appcompat.widget.a_2.o(secret, Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.secretVerifier);
        this.eventLogger.reportEvent(event, params);
    }
}
