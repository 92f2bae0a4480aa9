// Stand-in for the Yandex Mobile Ads mediation adapters' AppNextAdapterErrorConverter (not served by any registry): an AppNext error message as a load error.
package com.yandex.mobile.ads.mediation.base

import com.yandex.mobile.ads.common.AdRequestError

class AppNextAdapterErrorConverter {

    fun convertFromAppNextError(appNextErrorMessage: String?): AdRequestError =
        AdRequestError(AdRequestError.Code.INTERNAL_ERROR, appNextErrorMessage ?: "AppNext error")
}
