/*
 * Stateless SlothResult with a shared INSTANCE, which SlothEmitter logs as
 * FailedToProcessCurrentAuth.
 */
package com.yandex.passport.sloth;

public final class FailedToProcessResult implements SlothResult {

    public static final FailedToProcessResult INSTANCE = new FailedToProcessResult();
}
