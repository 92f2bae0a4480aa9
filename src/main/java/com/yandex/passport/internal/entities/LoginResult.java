/*
 * Holds a login outcome made of a Uid, an int login action and an optional extra response string,
 * and rebuilds it from an Android Bundle. Parser2.parse needs the environment and uid keys,
 * combines them into a Uid, and maps the stored action index to an action value. When those keys
 * are absent, it raises an OpenUrlException if result-url and purpose keys are present, and an
 * InvalidResultException otherwise. equals, hashCode and toString all use the same three fields.
 */
package com.yandex.passport.internal.entities;

import android.os.Bundle;

import com.yandex.passport.api.PassportMarker;
import com.yandex.passport.api.exception.InvalidResultException;
import com.yandex.passport.api.exception.OpenUrlException;
import com.yandex.passport.internal.Environment;

import z9.Intrinsics;

public final class LoginResult implements PassportMarker {
    public static final LoginResult.Parser2 PARSER = new LoginResult.Parser2();
    public final Uid uid;
    /**
     * Holds an element of the array returned by androidx.appcompat.widget.a_2.b(), as chosen in
     * Parser2, not the raw index read from the Bundle.
     */
    public final int loginAction;
    public final String additionalActionResponse;

    public LoginResult(Uid uid, int loginAction, String additionalActionResponse) {
        this.uid = uid;
        this.loginAction = loginAction;
        this.additionalActionResponse = additionalActionResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResult)) {
            return false;
        }
        LoginResult loginResult = (LoginResult) obj;
        if (!Intrinsics.c(this.uid, loginResult.uid)) {
            return false;
        }
        if (this.loginAction != loginResult.loginAction) {
            return false;
        }
        return Intrinsics.c(this.additionalActionResponse, loginResult.additionalActionResponse);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: the uid hash, then the action passed through
        // g.d_2.b, then the response hash, or 0 when the response is null.
        int result = this.uid.hashCode() * 31;
        result = (g.d_2.b(this.loginAction) + result) * 31;
        String response = this.additionalActionResponse;
        return result + (response == null ? 0 : response.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.l("LoginResult(uid=");
        builder.append(this.uid);
        builder.append(", loginAction=");
        builder.append(androidx.appcompat.widget.a_2.s(this.loginAction));
        builder.append(", additionalActionResponse=");
        String str = this.additionalActionResponse;
        // A non-null response is passed through gd.b_2.Z before it is appended, and a null
        // response prints as the literal text null.
        builder.append(str == null ? "null" : (Object) gd.b_2.Z(str));
        builder.append(')');
        return builder.toString();
    }

    public static final class Parser2 {
        public final LoginResult parse(Bundle bundle) {
            try {
                LoginResult loginResult = null;
                // Only the environment and uid keys must be present. The action and
                // additional-action keys are read without a presence check, so a missing action
                // reads as index 0 and a missing additional action as null.
                if (bundle != null && bundle.containsKey("passport-login-result-environment")
                        && bundle.containsKey("passport-login-result-uid")) {
                    int environmentInteger = bundle.getInt("passport-login-result-environment");
                    long value = bundle.getLong("passport-login-result-uid");
                    int loginActionIndex = bundle.getInt("passport-login-action");
                    String additionalAction = bundle.getString("passport-login-additional-action");
                    Uid.Companion companion = Uid.Companion;
                    Environment environment = Environment.from(environmentInteger);
                    Intrinsics.g(environment, "from(environmentInteger)");
                    Uid uid = companion.from(environment, value);
                    // The stored int indexes the array from a_2.b(). An index outside it throws
                    // ArrayIndexOutOfBoundsException, which the catch below rethrows unchanged.
                    int loginAction = androidx.appcompat.widget.a_2.b()[loginActionIndex];
                    loginResult = new LoginResult(uid, loginAction, additionalAction);
                }

                // The result is still null only when the Bundle is null or lacks one of the two
                // required keys. A null Bundle always ends in InvalidResultException.
                if (loginResult == null) {
                    if (bundle != null && bundle.containsKey("passport-result-url")
                            && bundle.containsKey("passport-result-purpose")) {
                        throw new OpenUrlException("PassportAuthorizationResult.OpenUrl");
                    }

                    throw new InvalidResultException("Error parsing LoginResult");
                }

                return loginResult;
            } catch (Throwable thrown) {
                // Every failure, including the two exceptions thrown above, leaves through
                // sneakyThrow, so callers receive the original throwable and not a wrapper.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
