/*
 * Two ways an account list can be presented: as a bottom sheet or full screen.
 */
package com.yandex.passport.api;

public enum DisplayMode {
    BOTTOM_SHEET, FULLSCREEN;
}
