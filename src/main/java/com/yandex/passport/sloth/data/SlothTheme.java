/*
 * Three theme choices, held by several SlothUrlData routes and compared there with ==.
 */
package com.yandex.passport.sloth.data;

public enum SlothTheme {
    LIGHT, DARK, FOLLOW_SYSTEM;
}
