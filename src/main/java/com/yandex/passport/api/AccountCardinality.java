/*
 * Enumerates whether an account choice allows exactly one account or one or more.
 */
package com.yandex.passport.api;

public enum AccountCardinality {
    EXACTLY_ONE_ACCOUNT,
    ONE_OR_MORE_ACCOUNT
}
