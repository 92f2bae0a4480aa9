// Stand-in for the Yandex Mobile Ads mediation adapters' ChartboostAdapterErrorFactory (not served by any registry): a Chartboost cache error as a load error.
package com.yandex.mobile.ads.mediation.base;

import com.yandex.mobile.ads.common.AdRequestError;

public class ChartboostAdapterErrorFactory {

    public AdRequestError convertCacheError(Object cacheError) {
        return new AdRequestError(AdRequestError.Code.INTERNAL_ERROR, "Chartboost cache error: " + cacheError);
    }
}
