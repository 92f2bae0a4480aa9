/*
 * Enumerates four states: not needed, needed, skipped or required.
 */
package com.yandex.passport.api;

public enum NeedState {
    NOT_NEEDED,
    NEEDED,
    SKIPPED,
    REQUIRED;

    NeedState() {
    }
}
