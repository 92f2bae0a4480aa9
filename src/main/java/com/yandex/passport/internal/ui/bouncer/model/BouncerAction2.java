/*
 * Defines the actions a bouncer model can receive as small immutable value types behind
 * BouncerAction2, which declares no methods. Actions with no payload (Back, Cancel, Retry,
 * Dismiss) are reached through a shared INSTANCE field. The others carry final public fields that
 * are set once in the constructor. Each payload class compares field by field in equals and hashes
 * the same fields with the usual multiply-by-31 chain, so two actions built from equal values are
 * equal and interchangeable in comparisons or as map keys. Constructor checks reject null for
 * every reference field except OnFallbackResult.data.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.content.Intent;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;

import kotlin.jvm.internal.Intrinsics;

public interface BouncerAction2 {

    /**
     * Carries no data and does not override equals, so only the same object compares equal; a
     * freshly constructed Back would not equal Back.INSTANCE, which is why the shared instance
     * exists.
     */
    final class Back implements BouncerAction2 {

        public static final Back INSTANCE = new Back();
    }

    /**
     * Same identity-compared singleton pattern as Back; it never equals Back.INSTANCE because the
     * objects differ.
     */
    final class Cancel implements BouncerAction2 {

        public static final Cancel INSTANCE = new Cancel();
    }

    /**
     * Wraps the LoginProperties alone, so equality and hash delegate entirely to them: two
     * ActivityOpen actions are equal exactly when their properties are.
     */
    final class ActivityOpen implements BouncerAction2 {

        public final LoginProperties loginProperties;

        public ActivityOpen(LoginProperties loginProperties) {
            // Rejecting null here lets hashCode call loginProperties.hashCode() without its own
            // null check.
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.loginProperties = loginProperties;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("ActivityOpen(loginProperties=");
            builder.append(this.loginProperties);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            // The same reference returns true at once; otherwise anything that is not an
            // ActivityOpen is unequal, including null, since instanceof is false for null.
            if (this != other) {
                if (!(other instanceof ActivityOpen)) {
                    return false;
                }
                ActivityOpen that = (ActivityOpen) other;
                if (!Intrinsics.areEqual(this.loginProperties, that.loginProperties)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.loginProperties.hashCode();
        }
    }

    /**
     * Pairs the challenged account's uid with a boolean outcome; both take part in equality and
     * hashing.
     */
    final class OnChallengeResult implements BouncerAction2 {

        public final Uid uid;

        public final boolean result;

        public OnChallengeResult(Uid uid, boolean result) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.uid = uid;
            this.result = result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("OnChallengeResult(uid=");
            builder.append(this.uid);
            builder.append(", result=");
            return androidx.concurrent.futures.a_2.i(builder, this.result, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof OnChallengeResult)) {
                    return false;
                }
                OnChallengeResult that = (OnChallengeResult) other;
                if (!Intrinsics.areEqual(this.uid, that.uid)) {
                    return false;
                }
                if (this.result != that.result) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Worked example: a uid hash of 7 with result true gives 7*31 + 1 = 218, and with
            // false 217, so the flag alone separates the two outcomes for the same uid.
            int uidHash = this.uid.hashCode() * 31;
            return uidHash + (this.result ? 1 : 0);
        }
    }

    /**
     * Holds an int code and an Intent that is not null-checked, so data may be null and the
     * methods below allow for that.
     */
    final class OnFallbackResult implements BouncerAction2 {

        public final int code;

        public final Intent data;

        public OnFallbackResult(int code, Intent intent) {
            this.code = code;
            this.data = intent;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("OnFallbackResult(code=");
            builder.append(this.code);
            builder.append(", data=");
            builder.append(this.data);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof OnFallbackResult)) {
                    return false;
                }
                OnFallbackResult that = (OnFallbackResult) other;
                if (this.code != that.code) {
                    return false;
                }
                // Intrinsics.areEqual treats two nulls as equal, so two results with the same code
                // and no data match.
                if (!Intrinsics.areEqual(this.data, that.data)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the int itself, so code 5 with null data hashes to 5*31 + 0
            // = 155; a null Intent adds 0 instead of throwing.
            int codeHash = Integer.hashCode(this.code) * 31;
            Intent intent = this.data;
            return codeHash + (intent == null ? 0 : intent.hashCode());
        }
    }

    /**
     * Data-less singleton like Back; compare against INSTANCE, since equals is identity.
     */
    final class Retry implements BouncerAction2 {

        public static final Retry INSTANCE = new Retry();
    }

    /**
     * Carries the chosen MasterAccount; equality and hashing follow MasterAccount's own equals and
     * hashCode.
     */
    final class SelectAccount implements BouncerAction2 {

        public final MasterAccount selectedAccount;

        public SelectAccount(MasterAccount selectedAccount) {
            Intrinsics.checkNotNullParameter(selectedAccount, "selectedAccount");
            this.selectedAccount = selectedAccount;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("SelectAccount(selectedAccount=");
            builder.append(this.selectedAccount);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof SelectAccount)) {
                    return false;
                }
                SelectAccount that = (SelectAccount) other;
                if (!Intrinsics.areEqual(this.selectedAccount, that.selectedAccount)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.selectedAccount.hashCode();
        }
    }

    /**
     * Built like SelectAccount but a distinct type: each equals checks its own class, so
     * SelectAccount and DeleteAccount holding the same account are never equal.
     */
    final class DeleteAccount implements BouncerAction2 {

        public final MasterAccount accountToDelete;

        public DeleteAccount(MasterAccount accountToDelete) {
            Intrinsics.checkNotNullParameter(accountToDelete, "accountToDelete");
            this.accountToDelete = accountToDelete;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("DeleteAccount(accountToDelete=");
            builder.append(this.accountToDelete);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof DeleteAccount)) {
                    return false;
                }
                DeleteAccount that = (DeleteAccount) other;
                if (!Intrinsics.areEqual(this.accountToDelete, that.accountToDelete)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.accountToDelete.hashCode();
        }
    }

    /**
     * Pairs a child account with the LoginProperties in effect; the constructor requires both to
     * be non-null.
     */
    final class SelectChild implements BouncerAction2 {

        public final AccountModel.ChildAccount selectedChild;

        public final LoginProperties loginProperties;

        public SelectChild(AccountModel.ChildAccount selectedChild, LoginProperties loginProperties) {
            Intrinsics.checkNotNullParameter(selectedChild, "selectedChild");
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.selectedChild = selectedChild;
            this.loginProperties = loginProperties;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("SelectChild(selectedChild=");
            builder.append(this.selectedChild);
            builder.append(", loginProperties=");
            builder.append(this.loginProperties);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof SelectChild)) {
                    return false;
                }
                SelectChild that = (SelectChild) other;
                if (!Intrinsics.areEqual(this.selectedChild, that.selectedChild)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.loginProperties, that.loginProperties)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the child hash times 31 plus the properties hash, so the order matters:
            // hashes 2 and 3 give 2*31 + 3 = 65, while swapped they give 3*31 + 2 = 95.
            int childHash = this.selectedChild.hashCode() * 31;
            return this.loginProperties.hashCode() + childHash;
        }
    }

    /**
     * Data-less singleton like Back; only INSTANCE compares equal to itself.
     */
    final class Dismiss implements BouncerAction2 {

        public static final Dismiss INSTANCE = new Dismiss();
    }
}
