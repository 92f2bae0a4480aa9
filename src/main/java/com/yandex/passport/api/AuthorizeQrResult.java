/*
 * Holds the two outcomes of a QR authorization, a login marker and payment arguments, as an
 * immutable value. Its equality and hash are built from both fields, so equal pairs behave alike
 * as keys in collections.
 */
package com.yandex.passport.api;

import java.util.Objects;

public final class AuthorizeQrResult {
    public final PassportMarker loginResult;

    public final PassportPaymentAuthArguments paymentAuthArguments;

    public AuthorizeQrResult(PassportMarker loginResult, PassportPaymentAuthArguments paymentAuthArguments) {
        this.loginResult = loginResult;
        this.paymentAuthArguments = paymentAuthArguments;
    }

    @Override
    public final String toString() {
        return "PassportAuthorizeQrResult(passportLoginResult=" + this.loginResult
                + ", paymentAuthArguments=" + this.paymentAuthArguments + ')';
    }

    /**
     * Two results are equal when both fields match under Objects.equals, so a null field equals
     * only another null in the same field.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AuthorizeQrResult)) {
            return false;
        } else {
            AuthorizeQrResult other = (AuthorizeQrResult) o;
            if (!Objects.equals(this.loginResult, other.loginResult)) {
                return false;
            } else if (!Objects.equals(this.paymentAuthArguments, other.paymentAuthArguments)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Uses the usual 31-multiplier combination: the loginResult hash times 31, plus the payment
     * hash, or plus 0 when payment arguments are null; hashes 2 and 5 give 67.
     */
    @Override
    public final int hashCode() {
        int hash = this.loginResult.hashCode() * 31;
        return hash + (this.paymentAuthArguments == null ? 0 : this.paymentAuthArguments.hashCode());
    }
}
