// Stand-in for AppNext's OnAdError callback (the AppNext SDK is not served by any registry).
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
