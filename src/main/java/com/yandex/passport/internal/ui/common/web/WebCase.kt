package com.yandex.passport.internal.ui.common.web

/**
 * A web page case whose result tells whether the flow succeeded.
 */
abstract class WebCase : WebData<Boolean>()
