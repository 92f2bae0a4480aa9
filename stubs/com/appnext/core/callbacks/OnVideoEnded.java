// Stand-in for AppNext's OnVideoEnded callback (the AppNext SDK is not served by any registry).
package com.appnext.core.callbacks;

public interface OnVideoEnded {
    void videoEnded();
}
