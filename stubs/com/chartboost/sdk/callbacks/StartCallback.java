// Stand-in for Chartboost's StartCallback (the Chartboost SDK is not served by any registry).
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.StartError;

public interface StartCallback {
    void onStartCompleted(StartError error);
}
