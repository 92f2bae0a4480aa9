/*
 * Supplies a pair of display strings: a title and a subtitle.
 */
package com.yandex.passport.common.common;

public interface Labels {
    String getSubtitle();

    String getTitle();
}
