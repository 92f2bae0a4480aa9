/*
 * The exit choices passed to WishConsumer.onAction. Each constant's name also becomes the UiWish
 * text.
 */
package com.yandex.passport.sloth.ui;

public enum ExitAction {
    BACK,
    CANCEL
}
