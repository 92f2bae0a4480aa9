/*
 * Checked exception for when single-sign-on is switched off; the no-argument form uses a fixed
 * message.
 */
package com.yandex.passport.internal.sso;

import kotlin.jvm.internal.Intrinsics;

public final class SsoDisabledException extends Exception {
    public SsoDisabledException() {
        super("Sso experiment disabled");
    }

    public SsoDisabledException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "s");
    }
}
