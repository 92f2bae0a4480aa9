/*
 * A ValueCallback singleton that casts each received value to String and discards it; a non-String
 * value would throw ClassCastException.
 */
package ads.webbridge;

import android.webkit.ValueCallback;

public final class IgnoreValueCallback implements ValueCallback {

    public static final IgnoreValueCallback INSTANCE = new IgnoreValueCallback();

    public IgnoreValueCallback() {
    }

    @Override
    public final void onReceiveValue(Object value) {
        String result = (String) value;
    }
}
