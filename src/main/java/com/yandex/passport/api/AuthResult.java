/*
 * Result of an account activity, in one of four shapes: singletons for success, cancellation and
 * account-not-found, and FailedResult wrapping a Throwable. AuthResultParser turns an activity's
 * result code and returned Intent into one of these, so callers branch on the type instead of on
 * raw codes.
 */
package com.yandex.passport.api;

import android.content.Intent;
import android.os.Bundle;

public interface AuthResult {
    /**
     * Always 0, read through initialStateValue instead of a literal.
     */
    int initialState = initialStateValue();

    static int initialStateValue() {
        return 0;
    }

    final class SuccessResult implements AuthResult {
        public static final SuccessResult INSTANCE = new SuccessResult();
    }

    final class CancelledResult implements AuthResult {
        public static final CancelledResult INSTANCE = new CancelledResult();
    }

    final class AccountNotFoundResult implements AuthResult {
        public static final AccountNotFoundResult INSTANCE = new AccountNotFoundResult();
    }

    final class FailedResult implements AuthResult {
        public final Throwable throwable;

        public FailedResult(Throwable throwable) {
            // The throwable is passed to z9.k_2.h before it is stored; hashCode later reads it
            // directly.
            z9.k_2.h(throwable, "throwable");
            this.throwable = throwable;
        }

        @Override
        public String toString() {
            StringBuilder builder = androidx.activity.e_2.l("FailedWithException(throwable=");
            builder.append(this.throwable);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FailedResult)) {
                return false;
            }
            FailedResult that = (FailedResult) other;
            if (!z9.k_2.c(this.throwable, that.throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.throwable.hashCode();
        }
    }

    /**
     * Преобразует код результата активити и её данные в {@link AuthResult}.
     */
    final class AuthResultParser {
        public static final AuthResultParser INSTANCE = new AuthResultParser();

        /**
         * Mapping: -1 (the value of Activity.RESULT_OK) gives success, 0
         * (Activity.RESULT_CANCELED) gives cancelled, 6 gives account-not-found, 13 gives a
         * failure carrying the Throwable from the Intent, and any other code gives a FailedResult
         * with an IllegalStateException built from "Unknown resultCode=" and the code.
         */
        public final AuthResult parseResult(int resultCode, Intent intent) {
            AuthResult result;
            if (resultCode == -1) {
                result = SuccessResult.INSTANCE;
            } else if (resultCode != 0) {
                if (resultCode == 6) {
                    result = AccountNotFoundResult.INSTANCE;
                } else if (resultCode != 13) {
                    result = new FailedResult(new IllegalStateException(androidx.appcompat.widget.b_2.h("Unknown resultCode=", resultCode)));
                } else {
                    // For code 13 the Intent and its extras may both be null; each step falls back
                    // to null instead of dereferencing.
                    Bundle bundle = intent == null ? null : intent.getExtras();
                    Object o = bundle == null ? null : bundle.getSerializable("exception");
                    // A missing "exception" extra or a value that is not a Throwable is replaced,
                    // so resultCode 13 with a null intent yields
                    // FailedResult(IllegalArgumentException("Throwable is missing in data")).
                    Throwable exception = o instanceof Throwable ? (Throwable) o : null;
                    result = new FailedResult(exception == null ? new IllegalArgumentException("Throwable is missing in data") : exception);
                }
            } else {
                result = CancelledResult.INSTANCE;
            }
            return result;
        }
    }
}
