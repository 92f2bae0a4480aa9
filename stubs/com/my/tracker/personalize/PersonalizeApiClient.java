// Stand-in for myTracker's PersonalizeApiClient (the myTracker SDK is not served by any registry): only the member the code calls.
package com.my.tracker.personalize;

import android.os.Handler;

public class PersonalizeApiClient {
    /** The posted request task; nothing is sent, so the listener hears nothing. */
    public static void a(PersonalizeApiClient client, String url, PersonalizeRequest request, Handler handler,
            OnCompleteListener listener) {
    }

    public interface OnCompleteListener {
    }
}
