package com.yandex.passport.internal.ui.common.web

import com.yandex.passport.internal.sloth.WebAmEulaSupport

/**
 * Tells which urls the web view must not open itself: the agreement pages go to the browser.
 */
class WebUrlChecker(private val eulaSupport: WebAmEulaSupport) {

    /**
     * Only agreement pages leave the web view; every other url loads in it.
     */
    fun shouldOpenExternally(url: String): Boolean = eulaSupport.isEulaUrl(url)
}
