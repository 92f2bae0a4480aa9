/*
 * An immutable value holding a formatted phone number and two flags, validForCall and
 * validForFlashCall. equals, hashCode and toString are built from the same three fields, so two
 * results with the same number and flags compare equal and hash alike.
 */
package com.yandex.passport.internal.entities;

import z9.Intrinsics;

public final class PhoneNumberValidationResult {
    public final String formattedPhoneNumber;
    public final boolean validForCall;
    public final boolean validForFlashCall;

    public PhoneNumberValidationResult(String formattedPhoneNumber, boolean validForCall, boolean validForFlashCall) {
        Intrinsics.h(formattedPhoneNumber, "formattedPhoneNumber");
        this.formattedPhoneNumber = formattedPhoneNumber;
        this.validForCall = validForCall;
        this.validForFlashCall = validForFlashCall;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.l("PhoneNumberValidationResult(formattedPhoneNumber=");
        builder.append(this.formattedPhoneNumber);
        builder.append(", validForCall=");
        builder.append(this.validForCall);
        builder.append(", validForFlashCall=");
        // The last flag and the closing parenthesis are passed to a_2.i along with the builder,
        // and its return value is the finished string.
        return androidx.concurrent.futures.a_2.i(builder, this.validForFlashCall, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance skips the field checks and falls through to true. Any other object
        // must be a PhoneNumberValidationResult with a matching number and both flags matching.
        if (this != obj) {
            if (!(obj instanceof PhoneNumberValidationResult)) {
                return false;
            }
            PhoneNumberValidationResult phoneNumberValidationResult = (PhoneNumberValidationResult) obj;
            if (!Intrinsics.c(this.formattedPhoneNumber, phoneNumberValidationResult.formattedPhoneNumber)) {
                return false;
            }
            if (this.validForCall != phoneNumberValidationResult.validForCall) {
                return false;
            }
            if (this.validForFlashCall != phoneNumberValidationResult.validForFlashCall) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0. For example, number hash h with validForCall true and
        // validForFlashCall false gives (h*31+1)*31+0.
        int hash = this.formattedPhoneNumber.hashCode();
        int callFlag = this.validForCall ? 1 : 0;
        int result = (hash * 31) + callFlag;
        int flashCallFlag = this.validForFlashCall ? 1 : 0;
        return result * 31 + flashCallFlag;
    }
}
