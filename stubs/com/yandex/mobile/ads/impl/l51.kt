// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a query parameter of an ad request.
package com.yandex.mobile.ads.impl

interface l51 {
    val key: String
    val value: String
}
