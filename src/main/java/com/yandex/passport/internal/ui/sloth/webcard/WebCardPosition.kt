package com.yandex.passport.internal.ui.sloth.webcard

/**
 * Where the web card sits on the screen. [WebCardSlothView.ViewState] keeps it as its vertical
 * bias: the ordinal plus one, 0 for none.
 */
enum class WebCardPosition {
    /**
     * Bias 1. The order sets the bias values, so keep it.
     */
    TOP,
    CENTER,
    BOTTOM,
}
