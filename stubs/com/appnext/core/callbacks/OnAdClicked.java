// Stand-in for AppNext's OnAdClicked callback (the AppNext SDK is not served by any registry).
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
