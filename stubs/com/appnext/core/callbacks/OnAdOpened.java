// Stand-in for AppNext's OnAdOpened callback (the AppNext SDK is not served by any registry).
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
