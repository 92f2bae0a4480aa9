/*
 * Three upgrade check modes, CACHED, ACTUAL and RELEVANCE_CHECK, with ordinals 0, 1 and 2.
 */
package com.yandex.passport.internal.upgrader;

public enum UpgradeCheckMode {
    CACHED,
    ACTUAL,
    RELEVANCE_CHECK
}
