/*
 * Pair of string values, primary and secondary.
 */
package com.yandex.passport.api;

public interface PassportTokenPair {
    String getPrimaryValue();
    String getSecondaryValue();
}
