/*
 * Single-method source of an int value, read through getInteger.
 */
package com.yandex.passport.api;

public interface IntegerProvider {
    int getInteger();
}
