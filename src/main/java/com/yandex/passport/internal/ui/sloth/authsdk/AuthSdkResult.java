/*
 * Represents results as value classes behind one marker interface: a token on success, a uid for
 * relogin or for choosing an account, an empty result, or a failure carrying a throwable. The
 * classes with fields compare and hash by those fields. ResultFactory holds helpers that build a
 * failure for missing response data and rebuild a Uid from a result Bundle.
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import kotlin.jvm.internal.Intrinsics;

public interface AuthSdkResult {

    /**
     * Carries a token with its type and lifetime. Token and type are checked non-null; expiresIn
     * accepts any long with no range check.
     */
    public static final class Success implements AuthSdkResult {
        public final String accessToken;
        public final String tokenType;
        public final long expiresIn;

        public Success(String accessToken, String tokenType, long expiresIn) {
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            Intrinsics.checkNotNullParameter(tokenType, "tokenType");
            this.accessToken = accessToken;
            this.tokenType = tokenType;
            this.expiresIn = expiresIn;
        }

        /**
         * Two successes are equal only when token, type and expiresIn all match. Comparison stops
         * at the first field that differs.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }

            Success that = (Success) other;
            if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenType, that.tokenType)) {
                return false;
            } else {
                return this.expiresIn == that.expiresIn;
            }
        }

        public int hashCode() {
            // Starts from the token hash times 31, folds in the type hash through a helper and
            // adds Long.hashCode of expiresIn, so equal successes hash equally.
            int result = this.accessToken.hashCode() * 31;
            result = androidx.appcompat.widget.c_2.c(this.tokenType, result, 31);
            return result + Long.hashCode(this.expiresIn);
        }

        /**
         * The label reads SuccessResult rather than the class name.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder("SuccessResult(accessToken=");
            sb.append(this.accessToken);
            sb.append(", tokenType=");
            sb.append(this.tokenType);
            sb.append(", expiresIn=");
            return androidx.concurrent.futures.c_2.c(sb, this.expiresIn, ')');
        }
    }

    /**
     * Holds the uid selected for relogin. The constructor takes it without a null check, and
     * equals compares it with Intrinsics.areEqual, which treats two nulls as equal.
     */
    public static final class Relogin implements AuthSdkResult {
        public final Uid selectedUid;

        public Relogin(Uid selectedUid) {
            this.selectedUid = selectedUid;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Relogin)) {
                return false;
            }
            return Intrinsics.areEqual(this.selectedUid, ((Relogin) other).selectedUid);
        }

        public int hashCode() {
            return this.selectedUid.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Relogin(selectedUid=");
            sb.append(this.selectedUid);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the challenge uid for an account choice; equality and hashing depend on that uid
     * alone.
     */
    public static final class ChooseAccount implements AuthSdkResult {
        public final Uid challengeUid;

        public ChooseAccount(Uid challengeUid) {
            this.challengeUid = challengeUid;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChooseAccount)) {
                return false;
            }
            return Intrinsics.areEqual(this.challengeUid, ((ChooseAccount) other).challengeUid);
        }

        public int hashCode() {
            return this.challengeUid.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ChooseAccount(challengeUid=");
            sb.append(this.challengeUid);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Has no fields and keeps Object equality, so two Empty values are equal only when they are
     * the same object, such as the shared instance.
     */
    public static final class Empty implements AuthSdkResult {
        public static final Empty instance = new Empty();
    }

    /**
     * Wraps a throwable. Throwable does not override equals, so unless a subclass does, two
     * failures are equal only when they hold the same throwable object.
     */
    public static final class Failure implements AuthSdkResult {
        public final Throwable throwable;

        public Failure(Throwable throwable) {
            this.throwable = throwable;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            return Intrinsics.areEqual(this.throwable, ((Failure) other).throwable);
        }

        public int hashCode() {
            return this.throwable.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("FailedWithException(throwable=");
            sb.append(this.throwable);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class ResultFactory {
        public static final ResultFactory instance = new ResultFactory();

        /**
         * Wraps an IllegalStateException whose message ends with the missing key. For key "uid",
         * the message ends "Required response data is missing: uid".
         */
        public static Failure missingResponseData(String key) {
            return new Failure(new IllegalStateException("Internal error: Required response data is missing: " + key));
        }

        /**
         * Reads the environment int and the uid long from the bundle, resolves the Environment and
         * builds a Uid. Bundle returns 0 for absent keys, so a bundle without them gives uid 0
         * with the environment resolved from 0. The non-null check throws if Environment.from
         * returns null.
         */
        public static Uid uidFromBundle(Bundle bundle) {
            int environmentInteger = bundle.getInt("passport-result-environment");
            long uidValue = bundle.getLong("passport-result-uid");
            Environment environment = Environment.from(environmentInteger);
            Intrinsics.checkNotNullExpressionValue(environment, "from(environmentInteger)");
            return new Uid(environment, uidValue);
        }
    }
}
