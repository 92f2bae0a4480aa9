package com.yandex.passport.internal.ui.sloth.webcard

/**
 * Animates the card to the given look; a null value keeps the current one, and a height of 0
 * fills the screen.
 */
internal fun WebCardSlothView.animateViewState(
    cornerRadius: Float?,
    verticalMargins: Int?,
    horizontalMargins: Int?,
    height: Int?,
    position: WebCardPosition?,
) = animateViewState(cornerRadius, verticalMargins, horizontalMargins, height, position?.let { it.ordinal + 1 } ?: 0)
