/*
 * Defines the states an authentication UI can be in, each as an implementation of one interface.
 * There are three data-carrying variants: an error with a numeric code and a URL, a failure with a
 * runInNative flag, and a failed current-auth state. There are also two stateless singletons for
 * idle and reset. The data-carrying variants compare and hash by their fields, so two equal states
 * can be detected. The singletons rely on identity and are meant to be used through INSTANCE.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.common.url.CommonUrl;
import kotlin.jvm.internal.Intrinsics;

public interface AuthUiState {

    final class Error implements AuthUiState {

        public final int code;

        public final String url;

        /**
         * No null check is made here, yet url must be non-null: hashCode calls url.hashCode()
         * directly, while equals compares it null-safely.
         */
        public Error(int code, String url) {
            this.code = code;
            this.url = url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            return this.code == error.code && Intrinsics.areEqual(this.url, error.url);
        }

        public int hashCode() {
            // The hash is 31 times the code's hash plus the url's hash. For code 404,
            // Integer.hashCode gives 404, so the result is 12524 plus url.hashCode().
            int codeHash = Integer.hashCode(this.code) * 31;
            return this.url.hashCode() + codeHash;
        }

        public String toString() {
            StringBuilder builder = androidx.activity.e_2.l("Error(code=");
            builder.append(this.code);
            builder.append(", url=");
            // The url is written through CommonUrl.toDebugString rather than appended raw.
            builder.append((Object) CommonUrl.toDebugString(this.url));
            builder.append(')');
            return builder.toString();
        }
    }

    final class Fail implements AuthUiState {

        public final boolean runInNative;

        public Fail(boolean runInNative) {
            this.runInNative = runInNative;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Fail)) {
                return false;
            }
            return this.runInNative == ((Fail) obj).runInNative;
        }

        /**
         * Gives 1 for true and 0 for false, which matches equals comparing only the flag.
         */
        public int hashCode() {
            boolean value = this.runInNative;
            if (value) {
                return 1;
            }
            return value ? 1 : 0;
        }

        public String toString() {
            StringBuilder builder = androidx.activity.e_2.l("Fail(runInNative=");
            return androidx.concurrent.futures.a_2.i(builder, this.runInNative, ')');
        }
    }

    final class FailedCurrentAuth implements AuthUiState {

        public final boolean showMessage;

        /**
         * This is the only constructor and it sets showMessage to false, so every instance equals
         * every other and each hashes to 0.
         */
        public FailedCurrentAuth() {
            this.showMessage = false;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof FailedCurrentAuth && this.showMessage == ((FailedCurrentAuth) obj).showMessage;
        }

        public int hashCode() {
            boolean value = this.showMessage;
            if (value) {
                return 1;
            }
            return value ? 1 : 0;
        }

        public String toString() {
            StringBuilder builder = androidx.activity.e_2.l("FailedCurrentAuth(showMessage=");
            return androidx.concurrent.futures.a_2.i(builder, this.showMessage, ')');
        }
    }

    /**
     * Stateless singleton with no equals override, so comparisons are by identity and callers
     * should use INSTANCE.
     */
    final class IdleState implements AuthUiState {

        public static final IdleState INSTANCE = new IdleState();
    }

    /**
     * Also compared by identity, so use INSTANCE.
     */
    final class ResetState implements AuthUiState {

        public static final ResetState INSTANCE = new ResetState();
    }
}
