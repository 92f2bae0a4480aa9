/*
 * Declares an error result that pairs an environment with a message string.
 */
package com.yandex.passport.api;

public interface ErrorResult {

    UidProvider getEnvironment();

    String getMessage();
}
