// Stand-in for AppNext's OnAdLoaded callback (the AppNext SDK is not served by any registry).
package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

public interface OnAdLoaded {
    void adLoaded(String bannerId, AppnextAdCreativeType creativeType);
}
