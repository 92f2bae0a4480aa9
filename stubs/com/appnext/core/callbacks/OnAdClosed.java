// Stand-in for AppNext's OnAdClosed callback (the AppNext SDK is not served by any registry).
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
