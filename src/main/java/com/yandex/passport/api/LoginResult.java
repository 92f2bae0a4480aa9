/*
 * Login states: three data-less singletons, Idle, Finished and InProgress, plus FailedState.
 * FailedState has no fields, so its toString is fixed text and its hashCode a constant.
 */
package com.yandex.passport.api;

import java.util.Objects;

public interface LoginResult {
    final class Idle implements LoginResult {
        /**
         * Each singleton is reached through INSTANCE and, since equals is not overridden, is
         * compared by identity.
         */
        public static final Idle INSTANCE = new Idle();
    }

    final class Finished implements LoginResult {
        public static final Finished INSTANCE = new Finished();
    }

    final class InProgress implements LoginResult {
        public static final InProgress INSTANCE = new InProgress();
    }

    final class FailedState implements LoginResult {
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FailedState)) {
                return false;
            }
            Objects.requireNonNull((FailedState) other);
            if (!z9.k_2.c(null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // All FailedState instances are equal, so they share one hash code.
            return 0;
        }

        @Override
        public final String toString() {
            // Fixed text: the class holds no throwable, so null is written literally.
            return "FailedWithException(throwable=null)";
        }
    }
}
