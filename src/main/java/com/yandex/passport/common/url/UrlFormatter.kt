package com.yandex.passport.common.url

/**
 * Text of a url for logs and toString: what CommonUrl.toDebugString gives.
 */
object UrlFormatter {
    @JvmStatic
    fun format(url: String?): String = if (url == null) "null" else CommonUrl.toDebugString(url)
}
