/*
 * Defines the actions of the bouncer flow: a marker interface and nested final classes that each
 * implement it and carry the data for one step, such as login properties, a chosen account, a
 * result, a UI state or an error. Each class holds only public final fields set in its
 * constructors, and builds equals, hashCode and toString from those fields, so actions with equal
 * contents compare and hash alike. Three classes have no fields; each exposes one shared INSTANCE
 * and keeps Object identity for equality. Several constructors store a constant boolean instead of
 * taking it as an argument.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.content.Intent;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.sloth.data.SlothParams;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no methods, so code holding a BouncerAction can tell the kinds apart only by runtime
 * class, for example with instanceof checks like the one that opens every equals below.
 */
public interface BouncerAction {

    /**
     * Carries no data and does not override equals or hashCode, so two Idle values are equal only
     * when they are the same object; INSTANCE is the value to pass around and compare against.
     */
    final class Idle implements BouncerAction {

        public static final BouncerAction.Idle INSTANCE;

        static {
            // Runs once, when the class is first initialized, so every read of INSTANCE returns
            // this same object.
            BouncerAction.Idle instance = new BouncerAction.Idle();
            INSTANCE = instance;
        }
    }

    /**
     * Asks for accounts to be loaded under the given login properties. The constructor rejects
     * null, so the field is always set and equals and hashCode can use it without a null guard.
     */
    final class LoadAccounts implements BouncerAction {
        @androidx.annotation.NonNull
        public final LoginProperties loginProperties;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.LoadAccounts)) return false;
            BouncerAction.LoadAccounts that = (BouncerAction.LoadAccounts) other;
            // Intrinsics.areEqual is a null-safe comparison: true when both sides are null,
            // otherwise the result of this side's equals. Every equals in this file compares
            // object fields this way.
            if (!Intrinsics.areEqual(this.loginProperties, that.loginProperties))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is just the single field's hash, so any two LoadAccounts that equals treats
            // as the same also hash the same, which keeps them usable as map keys or in sets.
            return this.loginProperties.hashCode();
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("LoadAccounts(loginProperties=").append(this.loginProperties).append(')').toString();
        }

        public LoadAccounts(@androidx.annotation.NonNull LoginProperties loginProperties) {
            // Fails at construction with an exception that names the parameter, so a null never
            // reaches the field and later surfaces in hashCode instead.
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.loginProperties = loginProperties;
        }
    }

    /**
     * Wraps a bouncer state to be sorted. Equality and hashing depend only on that state, so two
     * SortAccounts built from equal states are interchangeable.
     */
    final class SortAccounts implements BouncerAction {
        @androidx.annotation.NonNull
        public final BouncerState bouncerParameters;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.SortAccounts)) return false;
            BouncerAction.SortAccounts that = (BouncerAction.SortAccounts) other;
            if (!Intrinsics.areEqual(this.bouncerParameters, that.bouncerParameters))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.bouncerParameters.hashCode();
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("SortAccounts(bouncerParameters=").append(this.bouncerParameters).append(')').toString();
        }

        public SortAccounts(@androidx.annotation.NonNull BouncerState bouncerParameters) {
            Intrinsics.checkNotNullParameter(bouncerParameters, "bouncerParameters");
            this.bouncerParameters = bouncerParameters;
        }
    }

    /**
     * Route Bouncer.
     */
    final class Route implements BouncerAction {
        /**
         * Same shape as SortAccounts, but because each equals first checks its own class, a Route
         * and a SortAccounts holding equal states are never equal to each other.
         */
        @androidx.annotation.NonNull
        public final BouncerState bouncerParameters;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.Route)) return false;
            BouncerAction.Route that = (BouncerAction.Route) other;
            if (!Intrinsics.areEqual(this.bouncerParameters, that.bouncerParameters))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.bouncerParameters.hashCode();
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("Route(bouncerParameters=").append(this.bouncerParameters).append(')').toString();
        }

        public Route(@androidx.annotation.NonNull BouncerState bouncerParameters) {
            Intrinsics.checkNotNullParameter(bouncerParameters, "bouncerParameters");
            this.bouncerParameters = bouncerParameters;
        }
    }

    /**
     * Reports that the user picked an account. The account is checked for null at construction and
     * is the only thing compared and hashed.
     */
    final class AccountSelected implements BouncerAction {
        @androidx.annotation.NonNull
        public final MasterAccount masterAccount;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.AccountSelected)) return false;
            BouncerAction.AccountSelected that = (BouncerAction.AccountSelected) other;
            if (!Intrinsics.areEqual(this.masterAccount, that.masterAccount))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.masterAccount.hashCode();
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("AccountSelected(masterAccount=").append(this.masterAccount).append(')').toString();
        }

        public AccountSelected(@androidx.annotation.NonNull MasterAccount masterAccount) {
            Intrinsics.checkNotNullParameter(masterAccount, "masterAccount");
            this.masterAccount = masterAccount;
        }
    }

    /**
     * Pairs a child account with the login properties in effect; both must be non-null, as the
     * constructor checks each in turn.
     */
    final class ChildSelected implements BouncerAction {
        @androidx.annotation.NonNull
        public final AccountModel.ChildAccount childAccount;
        @androidx.annotation.NonNull
        public final LoginProperties loginProperties;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.ChildSelected)) return false;
            BouncerAction.ChildSelected that = (BouncerAction.ChildSelected) other;
            // Both fields must match. The child account is compared first, so a mismatch there
            // returns false without looking at the properties.
            if (!Intrinsics.areEqual(this.childAccount, that.childAccount))
                return false;
            if (!Intrinsics.areEqual(this.loginProperties, that.loginProperties))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // The child account hash is weighted by 31 and the properties hash added, so values
            // swapped between the fields give a different hash. With child hash 3 and properties
            // hash 5 the result is 3 * 31 + 5 = 98; large hashes wrap around in int arithmetic
            // without error.
            return this.loginProperties.hashCode() + (this.childAccount.hashCode() * 31);
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            // The field values are appended in declaration order, so the text lists them in the
            // same order the constructor takes them.
            return androidx.activity.e_2.l("ChildSelected(childAccount=").append(this.childAccount).append(", loginProperties=").append(this.loginProperties).append(')').toString();
        }

        public ChildSelected(@androidx.annotation.NonNull AccountModel.ChildAccount childAccount, @androidx.annotation.NonNull LoginProperties loginProperties) {
            Intrinsics.checkNotNullParameter(childAccount, "childAccount");
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.childAccount = childAccount;
            this.loginProperties = loginProperties;
        }
    }

    /**
     * Wraps a success result. This constructor does not check its argument, yet hashCode calls
     * bouncerResult.hashCode() directly, so a caller must pass a non-null result for the action to
     * be hashable.
     */
    final class ClientTokenRequired implements BouncerAction {
        public final BouncerResult.Success bouncerResult;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.ClientTokenRequired)) return false;
            BouncerAction.ClientTokenRequired that = (BouncerAction.ClientTokenRequired) other;
            if (!Intrinsics.areEqual(this.bouncerResult, that.bouncerResult))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.bouncerResult.hashCode();
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("ClientTokenRequired(bouncerResult=").append(this.bouncerResult).append(')').toString();
        }

        public ClientTokenRequired(BouncerResult.Success successResult) {
            this.bouncerResult = successResult;
        }
    }

    /**
     * Wraps the same result type as ClientTokenRequired and SetCurrentAccount, but each equals
     * checks the exact class first, so actions of these three kinds never compare equal even when
     * they hold the same result.
     */
    final class VerifyResult implements BouncerAction {
        @androidx.annotation.NonNull
        public final BouncerResult.Success bouncerResult;

        public VerifyResult(@androidx.annotation.NonNull BouncerResult.Success bouncerResult) {
            // Unlike ClientTokenRequired, this constructor does reject a null result, so hashCode
            // here can never hit a null field.
            Intrinsics.checkNotNullParameter(bouncerResult, "bouncerResult");
            this.bouncerResult = bouncerResult;
        }

        @Override
        public final int hashCode() {
            return this.bouncerResult.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.VerifyResult)) return false;
            BouncerAction.VerifyResult that = (BouncerAction.VerifyResult) other;
            if (!Intrinsics.areEqual(this.bouncerResult, that.bouncerResult))
                return false;
            return true;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("VerifyResult(bouncerResult=").append(this.bouncerResult).append(')').toString();
        }
    }

    /**
     * Accepts any BouncerResult, not only a success, so the wrapped value may be whichever result
     * kind the caller holds; it must still be non-null.
     */
    final class OnResult implements BouncerAction {
        @androidx.annotation.NonNull
        public final BouncerResult bouncerResult;

        public OnResult(@androidx.annotation.NonNull BouncerResult bouncerResult) {
            Intrinsics.checkNotNullParameter(bouncerResult, "bouncerResult");
            this.bouncerResult = bouncerResult;
        }

        @Override
        public final int hashCode() {
            return this.bouncerResult.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.OnResult)) return false;
            BouncerAction.OnResult that = (BouncerAction.OnResult) other;
            if (!Intrinsics.areEqual(this.bouncerResult, that.bouncerResult))
                return false;
            return true;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("OnResult(bouncerResult=").append(this.bouncerResult).append(')').toString();
        }
    }

    /**
     * Ends a registration for the given account. The only constructor stores isRelogin as false,
     * so every instance carries false and in practice compares and hashes on the account alone.
     */
    final class FinishRegistration implements BouncerAction {
        @androidx.annotation.NonNull
        public final MasterAccount selectedAccount;
        public final boolean isRelogin;

        @Override
        public final int hashCode() {
            // The hash is the account hash times 31, plus 1 when isRelogin is true or 0 when
            // false. With an account hash of 2 and isRelogin false the result is 62.
            int result = this.selectedAccount.hashCode();
            boolean z = this.isRelogin;
            return (result * 31) + (z ? 1 : 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.FinishRegistration)) return false;
            BouncerAction.FinishRegistration that = (BouncerAction.FinishRegistration) other;
            if (!Intrinsics.areEqual(this.selectedAccount, that.selectedAccount))
                return false;
            if (this.isRelogin != that.isRelogin)
                return false;
            return true;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.concurrent.futures.a_2.i(androidx.activity.e_2.l("FinishRegistration(selectedAccount=").append(this.selectedAccount).append(", isRelogin="), this.isRelogin, ')');
        }

        public FinishRegistration(@androidx.annotation.NonNull MasterAccount selectedAccount) {
            Intrinsics.checkNotNullParameter(selectedAccount, "selectedAccount");
            this.selectedAccount = selectedAccount;
            this.isRelogin = false;
        }
    }

    /**
     * Carries a roundabout UI state. The constructor takes it unchecked, but equals and hashCode
     * both read it, and hashCode calls its hashCode directly, so the state must be non-null.
     */
    final class ShowRoundabout implements BouncerAction {
        public final UiState.Roundabout roundabout;

        @Override
        public final int hashCode() {
            return this.roundabout.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.ShowRoundabout)) return false;
            BouncerAction.ShowRoundabout that = (BouncerAction.ShowRoundabout) other;
            if (!Intrinsics.areEqual(this.roundabout, that.roundabout))
                return false;
            return true;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("ShowRoundabout(roundabout=").append(this.roundabout).append(')').toString();
        }

        public ShowRoundabout(UiState.Roundabout roundabout) {
            this.roundabout = roundabout;
        }
    }

    /**
     * Carries the parameters for starting the sloth flow. Like ShowRoundabout, the argument is
     * stored unchecked and must be non-null for hashCode to work.
     */
    final class StartSloth implements BouncerAction {
        public final SlothParams slothParams;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.StartSloth)) return false;
            BouncerAction.StartSloth that = (BouncerAction.StartSloth) other;
            if (!Intrinsics.areEqual(this.slothParams, that.slothParams))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.slothParams.hashCode();
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("StartSloth(slothParams=").append(this.slothParams).append(')').toString();
        }

        public StartSloth(SlothParams slothParams) {
            this.slothParams = slothParams;
        }
    }

    final class ShowSloth implements BouncerAction {
        public final UiState.Sloth sloth;

        @Override
        public final int hashCode() {
            // The local copy does not guard against null; a null sloth still throws on the next
            // call.
            UiState.Sloth sloth = this.sloth;
            return sloth.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.ShowSloth)) return false;
            BouncerAction.ShowSloth that = (BouncerAction.ShowSloth) other;
            if (!Intrinsics.areEqual(this.sloth, that.sloth))
                return false;
            return true;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("ShowSloth(sloth=").append(this.sloth).append(')').toString();
        }

        public ShowSloth(UiState.Sloth sloth) {
            this.sloth = sloth;
        }
    }

    /**
     * Needs no argument: the field initializer always stores UiState.Initial.INSTANCE. Every
     * instance therefore holds the same reference, so any two CheckConnection values compare that
     * object with itself in equals and all share one hash code.
     */
    final class CheckConnection implements BouncerAction {
        @androidx.annotation.NonNull
        public final UiState.Initial checkConnection = UiState.Initial.INSTANCE;

        @Override
        public final int hashCode() {
            return this.checkConnection.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.CheckConnection)) return false;
            BouncerAction.CheckConnection that = (BouncerAction.CheckConnection) other;
            if (!Intrinsics.areEqual(this.checkConnection, that.checkConnection))
                return false;
            return true;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("CheckConnection(checkConnection=").append(this.checkConnection).append(')').toString();
        }

        public CheckConnection() {
        }
    }

    /**
     * Carries a fallback UI state, stored unchecked; hashCode calls its hashCode directly, so it
     * must be non-null when the action is hashed.
     */
    final class Fallback implements BouncerAction {
        public final UiState.Fallback fallback;

        @Override
        public final int hashCode() {
            return this.fallback.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.Fallback)) return false;
            BouncerAction.Fallback that = (BouncerAction.Fallback) other;
            if (!Intrinsics.areEqual(this.fallback, that.fallback))
                return false;
            return true;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("Fallback(fallback=").append(this.fallback).append(')').toString();
        }

        public Fallback(UiState.Fallback fallback) {
            this.fallback = fallback;
        }
    }

    /**
     * Pairs an integer code with an optional Intent. Only data may be null, and both equals and
     * hashCode handle that case.
     */
    final class ProcessFallbackResult implements BouncerAction {

        public final int code;

        public final Intent data;

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the int itself, so code 1 with null data hashes to 1 * 31 +
            // 0 = 31; a non-null Intent adds its own hash instead of 0.
            int result = Integer.hashCode(this.code);
            int result2 = (result * 31) + (this.data == null ? 0 : data.hashCode());
            return result2;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.ProcessFallbackResult)) return false;
            BouncerAction.ProcessFallbackResult that = (BouncerAction.ProcessFallbackResult) other;
            // The int codes are compared first, a cheap check that can return before the Intent
            // comparison. Intent keeps Object equality, so two separate Intent objects with the
            // same contents count as different here.
            if (this.code != that.code)
                return false;
            if (!Intrinsics.areEqual(this.data, that.data))
                return false;
            return true;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("ProcessFallbackResult(code=").append(this.code).append(", data=").append(this.data).append(')').toString();
        }

        public ProcessFallbackResult(int code, Intent data) {
            this.code = code;
            this.data = data;
        }
    }

    /**
     * Carries a challenge UI state, stored unchecked; as with the other UI-state wrappers,
     * hashCode needs it to be non-null.
     */
    final class ShowChallenge implements BouncerAction {
        public final UiState.Challenge challenge;

        @Override
        public final int hashCode() {
            UiState.Challenge challenge = this.challenge;
            return challenge.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.ShowChallenge)) return false;
            BouncerAction.ShowChallenge that = (BouncerAction.ShowChallenge) other;
            if (!Intrinsics.areEqual(this.challenge, that.challenge))
                return false;
            return true;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("ShowChallenge(challenge=").append(this.challenge).append(')').toString();
        }

        public ShowChallenge(UiState.Challenge challenge) {
            this.challenge = challenge;
        }
    }

    /**
     * Asks for authorization of a deleted account identified by uid. The uid is checked for null
     * at construction and is the only field compared and hashed.
     */
    final class DeletedAccountAuth implements BouncerAction {
        @androidx.annotation.NonNull
        public final Uid uid;

        @Override
        public final int hashCode() {
            return this.uid.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.DeletedAccountAuth)) return false;
            BouncerAction.DeletedAccountAuth that = (BouncerAction.DeletedAccountAuth) other;
            if (!Intrinsics.areEqual(this.uid, that.uid))
                return false;
            return true;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("DeletedAccountAuth(uid=").append(this.uid).append(')').toString();
        }

        public DeletedAccountAuth(@androidx.annotation.NonNull Uid uid) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.uid = uid;
        }
    }

    /**
     * Carries what the account-list screen needs: the properties, the accounts, an optional
     * selected account and three flags. properties and masterAccounts are checked for non-null;
     * selectedAccount may be null and then counts as 0 in hashCode and matches only another null
     * in equals.
     */
    final class ShowMansion implements BouncerAction {
        @androidx.annotation.NonNull
        public final LoginProperties properties;
        @androidx.annotation.NonNull
        public final List<MasterAccount> masterAccounts;
        public final MasterAccount selectedAccount;
        public final boolean isAccountChangeAllowed;
        public final boolean isRelogin;
        public final boolean canGoBack;

        @Override
        public final int hashCode() {
            int result = properties.hashCode();
            result = androidx.concurrent.futures.a_2.b(this.masterAccounts, result * 31, 31);
            MasterAccount masterAccount = this.selectedAccount;
            // From here each step adds one field, then multiplies by 31, except the last flag,
            // which is added without a further multiply. Starting from r, with no selected account
            // and all three flags true: 31r, then 961r + 31 + 31 = 961r + 62? No: (31r + 1) * 31 =
            // 961r + 31, then (961r + 31 + 1) * 31 = 29791r + 992, then plus 1 gives 29791r + 993.
            result = (result + (masterAccount == null ? 0 : masterAccount.hashCode())) * 31;
            boolean z = this.isAccountChangeAllowed;
            result = (result + (z ? 1 : 0)) * 31;
            boolean z3 = this.isRelogin;
            result = (result + (z3 ? 1 : 0)) * 31;
            boolean z5 = this.canGoBack;
            return result + (z5 ? 1 : 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.ShowMansion)) return false;
            BouncerAction.ShowMansion that = (BouncerAction.ShowMansion) other;
            if (!Intrinsics.areEqual(this.properties, that.properties))
                return false;
            if (!Intrinsics.areEqual(this.masterAccounts, that.masterAccounts))
                return false;
            if (!Intrinsics.areEqual(this.selectedAccount, that.selectedAccount))
                return false;
            if (this.isAccountChangeAllowed != that.isAccountChangeAllowed)
                return false;
            if (this.isRelogin != that.isRelogin)
                return false;
            if (this.canGoBack != that.canGoBack)
                return false;
            return true;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.concurrent.futures.a_2.i(androidx.activity.e_2.l("ShowMansion(properties=").append(this.properties).append(", masterAccounts=").append(this.masterAccounts).append(", selectedAccount=").append(this.selectedAccount).append(", isAccountChangeAllowed=").append(this.isAccountChangeAllowed).append(", isRelogin=").append(this.isRelogin).append(", canGoBack="), this.canGoBack, ')');
        }

        public ShowMansion(@androidx.annotation.NonNull LoginProperties properties, @androidx.annotation.NonNull List<? extends MasterAccount> masterAccounts, MasterAccount selectedAccount, boolean isAccountChangeAllowed, boolean isRelogin, boolean canGoBack) {
            Intrinsics.checkNotNullParameter(properties, "properties");
            Intrinsics.checkNotNullParameter(masterAccounts, "masterAccounts");
            this.properties = properties;
            // Stores the caller's list reference as it is; the cast only changes the static
            // element type. Later changes made through that list would show up in this action's
            // equals, hashCode and toString.
            this.masterAccounts = (List<MasterAccount>) masterAccounts;
            this.selectedAccount = selectedAccount;
            this.isAccountChangeAllowed = isAccountChangeAllowed;
            this.isRelogin = isRelogin;
            this.canGoBack = canGoBack;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ShowMansion(LoginProperties properties, List masterAccounts, MasterAccount selectedAccount, boolean isAccountChangeAllowed, boolean isRelogin, boolean canGoBack, int mask) {
            // For example, mask 6 sets bits 2 and 4, giving an empty list and a null selected
            // account while the three flags keep the values passed in; mask 56 sets bits 8, 16 and
            // 32 and makes all three flags true. properties is passed on unchanged for every mask
            // and must be non-null for the constructor this delegates to.
            this(properties, (mask & 2) != 0 ? kotlin.collections.EmptyList.INSTANCE : masterAccounts, (mask & 4) != 0 ? null : selectedAccount, (mask & 8) != 0 ? true : isAccountChangeAllowed, (mask & 16) != 0 ? true : isRelogin, (mask & 32) != 0 ? true : canGoBack);
        }
    }

    /**
     * Names the account to delete. The account is checked for null at construction and is the only
     * field compared and hashed.
     */
    final class DeleteAccount implements BouncerAction {
        @androidx.annotation.NonNull
        public final MasterAccount accountToDelete;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.DeleteAccount)) return false;
            BouncerAction.DeleteAccount that = (BouncerAction.DeleteAccount) other;
            if (!Intrinsics.areEqual(this.accountToDelete, that.accountToDelete))
                return false;
            return true;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("DeleteAccount(accountToDelete=").append(this.accountToDelete).append(')').toString();
        }

        @Override
        public final int hashCode() {
            return this.accountToDelete.hashCode();
        }

        public DeleteAccount(@androidx.annotation.NonNull MasterAccount accountToDelete) {
            Intrinsics.checkNotNullParameter(accountToDelete, "accountToDelete");
            this.accountToDelete = accountToDelete;
        }
    }

    /**
     * Asks for a challenge for the user with the given uid under a bouncer state. The two
     * constructors differ in the value they store in isCheckAgain.
     */
    final class ChallengeRequired implements BouncerAction {
        public final BouncerState bouncerParameters;
        @androidx.annotation.NonNull
        public final Uid uid;
        public final boolean isCheckAgain;

        @Override
        public final int hashCode() {
            BouncerState bouncerState = this.bouncerParameters;
            // Folds state, uid and flag in that order: (s * 31 + u) * 31 + flag. With state hash
            // 1, uid hash 2 and the flag true this is (31 + 2) * 31 + 1 = 1024.
            int result = bouncerState.hashCode();
            result = (result * 31) + this.uid.hashCode();
            boolean z = this.isCheckAgain;
            return (result * 31) + (z ? 1 : 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.ChallengeRequired)) return false;
            BouncerAction.ChallengeRequired that = (BouncerAction.ChallengeRequired) other;
            if (!Intrinsics.areEqual(this.bouncerParameters, that.bouncerParameters))
                return false;
            if (!Intrinsics.areEqual(this.uid, that.uid))
                return false;
            if (this.isCheckAgain != that.isCheckAgain)
                return false;
            return true;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.concurrent.futures.a_2.i(androidx.activity.e_2.l("ChallengeRequired(bouncerParameters=").append(this.bouncerParameters).append(", uid=").append(this.uid).append(", isCheckAgain="), this.isCheckAgain, ')');
        }

        // Defaults constructor: the flag is always false here, whatever is passed.
        public ChallengeRequired(@androidx.annotation.NonNull BouncerState bouncerParameters, @androidx.annotation.NonNull Uid uid, boolean isCheckAgain, int mask, DefaultConstructorMarker marker) {
            Intrinsics.checkNotNullParameter(bouncerParameters, "bouncerParameters");
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.bouncerParameters = bouncerParameters;
            this.uid = uid;
            this.isCheckAgain = false;
        }

        /**
         * The two-argument form stores isCheckAgain as true. It checks only uid for null;
         * bouncerParameters is stored unchecked, yet hashCode calls its hashCode directly, so it
         * must be non-null before the action is hashed.
         */
        public ChallengeRequired(BouncerState bouncerParameters, @androidx.annotation.NonNull Uid uid) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.bouncerParameters = bouncerParameters;
            this.uid = uid;
            this.isCheckAgain = true;
        }
    }

    /**
     * Reports the end of a challenge for a bouncer state. The only constructor stores result as
     * true, so every instance carries true.
     */
    final class ChallengeFinished implements BouncerAction {
        @androidx.annotation.NonNull
        public final BouncerState bouncerParameters;
        public final boolean result;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.ChallengeFinished)) return false;
            BouncerAction.ChallengeFinished that = (BouncerAction.ChallengeFinished) other;
            if (!Intrinsics.areEqual(this.bouncerParameters, that.bouncerParameters))
                return false;
            if (this.result != that.result)
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the state hash times 31, plus 1 for a true result. With a state hash of
            // 10 and result true this gives 311.
            int i1 = this.bouncerParameters.hashCode();
            boolean z = this.result;

            int i = z ? 1 : 0;
            return (i1 * 31) + i;
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.concurrent.futures.a_2.i(androidx.activity.e_2.l("ChallengeFinished(bouncerParameters=").append(this.bouncerParameters).append(", result="), this.result, ')');
        }

        public ChallengeFinished(@androidx.annotation.NonNull BouncerState bouncerParameters) {
            Intrinsics.checkNotNullParameter(bouncerParameters, "bouncerParameters");
            this.bouncerParameters = bouncerParameters;
            this.result = true;
        }
    }

    /**
     * Wraps a success result for setting the current account. It is checked for null at
     * construction and is the only field compared and hashed.
     */
    final class SetCurrentAccount implements BouncerAction {
        @androidx.annotation.NonNull
        public final BouncerResult.Success successResult;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.SetCurrentAccount)) return false;
            BouncerAction.SetCurrentAccount that = (BouncerAction.SetCurrentAccount) other;
            if (!Intrinsics.areEqual(this.successResult, that.successResult))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.successResult.hashCode();
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("SetCurrentAccount(successResult=").append(this.successResult).append(')').toString();
        }

        public SetCurrentAccount(@androidx.annotation.NonNull BouncerResult.Success successResult) {
            Intrinsics.checkNotNullParameter(successResult, "successResult");
            this.successResult = successResult;
        }
    }

    /**
     * Wraps a bouncer event to be processed. The event must be non-null, and equality and hashing
     * follow the event's own equals and hashCode.
     */
    final class ProcessEvent implements BouncerAction {
        @androidx.annotation.NonNull
        public final BouncerEvent event;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.ProcessEvent)) return false;
            BouncerAction.ProcessEvent that = (BouncerAction.ProcessEvent) other;
            if (!Intrinsics.areEqual(this.event, that.event))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.event.hashCode();
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.activity.e_2.l("ProcessEvent(event=").append(this.event).append(')').toString();
        }

        public ProcessEvent(@androidx.annotation.NonNull BouncerEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }
    }

    /**
     * Like Idle, carries no data and keeps Object identity for equals, so INSTANCE is the value to
     * compare against.
     */
    final class Reset implements BouncerAction {

        public static final BouncerAction.Reset INSTANCE;

        static {
            BouncerAction.Reset instance = new BouncerAction.Reset();
            INSTANCE = instance;
        }
    }

    /**
     * Describes a failure. Only description is required; tag and th may be null. Throwable keeps
     * Object equality, so two Error actions with the same texts but different exception objects
     * are unequal.
     */
    final class Error implements BouncerAction {
        public final String tag;
        @androidx.annotation.NonNull
        public final String description;
        public final Throwable th;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.Error)) return false;
            BouncerAction.Error that = (BouncerAction.Error) other;
            if (!Intrinsics.areEqual(this.tag, that.tag))
                return false;
            if (!Intrinsics.areEqual(this.description, that.description))
                return false;
            if (!Intrinsics.areEqual(this.th, that.th))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // tag is not null-checked in the constructor, so a null tag hashes as 0 here. th
            // may be null and then adds 0.
            int result = this.tag == null ? 0 : this.tag.hashCode();
            result = androidx.appcompat.widget.c_2.c(this.description, result * 31, 31);
            return result + (this.th == null ? 0 : th.hashCode());
        }

        @Override
        public final String toString() {
            return androidx.activity.e_2.l("Error(tag=").append(this.tag).append(", description=").append(this.description).append(", th=").append(this.th).append(')').toString();
        }

        public Error(String tag, @androidx.annotation.NonNull String description, Throwable th) {
            // Only description is checked here; tag and th are stored as given, which is why
            // equals and hashCode treat both of them as nullable.
            Intrinsics.checkNotNullParameter(description, "description");
            this.tag = tag;
            this.description = description;
            this.th = th;
        }
    }

    /**
     * Like Idle and Reset, a data-free action with one shared INSTANCE; equality is identity.
     */
    final class Cancel implements BouncerAction {

        public static final BouncerAction.Cancel INSTANCE;

        static {
            BouncerAction.Cancel instance = new BouncerAction.Cancel();
            INSTANCE = instance;
        }
    }

    /**
     * Holds a phone number as text. String equality is by content, so two actions holding the same
     * characters are equal and hash alike.
     */
    final class StorePhoneNumber implements BouncerAction {
        @androidx.annotation.NonNull
        public final String number;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BouncerAction.StorePhoneNumber)) return false;
            BouncerAction.StorePhoneNumber that = (BouncerAction.StorePhoneNumber) other;
            if (!Intrinsics.areEqual(this.number, that.number))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.number.hashCode();
        }

        @androidx.annotation.NonNull
        @Override
        public final String toString() {
            return androidx.appcompat.widget.e_2.i(androidx.activity.e_2.l("StorePhoneNumber(number="), this.number, ')');
        }

        public StorePhoneNumber(@androidx.annotation.NonNull String number) {
            Intrinsics.checkNotNullParameter(number, "number");
            this.number = number;
        }
    }
}
