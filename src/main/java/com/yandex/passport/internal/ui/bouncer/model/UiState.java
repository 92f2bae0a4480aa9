/*
 * Models what the bouncer screen is showing as immutable variants behind UiState, which declares
 * no methods. Idle and Initial carry no data and are shared through INSTANCE. Loading holds two
 * display flags. Challenge, Error, Fallback, Roundabout and Sloth keep the data their screen needs
 * in final public fields. Each payload variant defines equals field by field and hashCode with the
 * multiply-by-31 chain over the same fields, so a state rebuilt from equal values compares equal
 * to the one it replaces. Fallback alone offers a bitmask constructor that fills in defaults for
 * its trailing fields.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.common.web.WebData;
import com.yandex.passport.internal.ui.domik.DomikExternalAuthRequest;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.ui.SlothInteractor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface UiState {

    /**
     * Holds web data typed over Boolean together with the uid being challenged; equality needs
     * both to match.
     */
    final class Challenge implements UiState {

        public final WebData<Boolean> webCase;

        public final Uid uid;

        public Challenge(WebData<Boolean> webCase, Uid uid) {
            // uid must be non-null; the constructor throws before assigning anything if it is
            // null.
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.webCase = webCase;
            this.uid = uid;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("Challenge(webCase=");
            builder.append(this.webCase);
            builder.append(", uid=");
            builder.append(this.uid);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Challenge)) {
                    return false;
                }
                Challenge that = (Challenge) other;
                if (!Intrinsics.areEqual(this.webCase, that.webCase)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.uid, that.uid)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the two hashes as webCase*31 + uid; for example, hashes 4 and 9 give 4*31 +
            // 9 = 133.
            int webCaseHash = this.webCase.hashCode() * 31;
            return this.uid.hashCode() + webCaseHash;
        }
    }

    /**
     * Describes a failure with a required tag and description plus an optional Throwable cause.
     */
    final class Error implements UiState {

        public final String tag;

        public final String description;

        public final Throwable throwable;

        public Error(String tag, String description, Throwable throwable) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(description, "description");
            this.tag = tag;
            this.description = description;
            this.throwable = throwable;
        }

        @Override
        public final int hashCode() {
            // Tag and description seed the chain; a null throwable adds 0, so two errors with the
            // same texts and no throwable hash alike.
            int tagHash = this.tag.hashCode() * 31;
            int result = androidx.appcompat.widget.c_2.c(this.description, tagHash, 31);
            Throwable error = this.throwable;
            return result + (error == null ? 0 : error.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("Error(tag=");
            builder.append(this.tag);
            builder.append(", description=");
            builder.append(this.description);
            builder.append(", throwable=");
            builder.append(this.throwable);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Error)) {
                    return false;
                }
                Error that = (Error) other;
                if (!Intrinsics.areEqual(this.tag, that.tag)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.description, that.description)) {
                    return false;
                }
                // Throwable does not override Object.equals, so unless a subclass does, two Error
                // states holding distinct exception objects differ even when their tags and
                // descriptions match.
                if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Carries what a fallback screen needs: login properties, a FrozenExperiments value, whether
     * back navigation is possible, the account list with an optional preselected account, flags
     * for account change, relogin and native mode, and an optional external auth request.
     */
    final class Fallback implements UiState {

        public final LoginProperties properties;

        public final FrozenExperiments frozenExperiments;

        public final boolean canGoBack;

        public final List<MasterAccount> masterAccounts;

        public final MasterAccount selectedAccount;

        public final boolean isAccountChangeAllowed;

        public final boolean isRelogin;

        public final DomikExternalAuthRequest externalAuthRequest;

        public final boolean forceNative;

        // Each set bit of mask replaces the matching argument with its default.
        public Fallback(LoginProperties properties, FrozenExperiments frozenExperiments, boolean canGoBack, List list, MasterAccount selectedAccount, boolean isAccountChangeAllowed, boolean isRelogin, DomikExternalAuthRequest externalAuthRequest, boolean forceNative, int mask) {
            MasterAccount selectedAccount2;
            boolean isAccountChangeAllowed2;
            boolean isRelogin2;
            DomikExternalAuthRequest externalAuthRequest2;
            boolean forceNative2;
            // The default is applied before the null check, so a null list passes when bit 8 is
            // set because it is replaced by the empty list; with the bit clear, a null list
            // throws.
            List masterAccounts2 = (mask & 8) != 0 ? kotlin.collections.EmptyList.INSTANCE : list;
            Intrinsics.checkNotNullParameter(properties, "properties");
            Intrinsics.checkNotNullParameter(masterAccounts2, "masterAccounts");
            // No branch exists for bits 1, 2 and 4, so properties, frozenExperiments and canGoBack
            // always come from the arguments; for example, mask 24 (8 + 16) gives an empty account
            // list and no selected account, with the other fields taken as passed.
            if ((mask & 16) != 0) {
                selectedAccount2 = null;
            } else {
                selectedAccount2 = selectedAccount;
            }
            // Bit 32 defaults isAccountChangeAllowed to true and bit 64 defaults isRelogin to
            // true, while bits 128 and 256 set the request to null and forceNative to false.
            if ((mask & 32) != 0) {
                isAccountChangeAllowed2 = true;
            } else {
                isAccountChangeAllowed2 = isAccountChangeAllowed;
            }
            if ((mask & 64) != 0) {
                isRelogin2 = true;
            } else {
                isRelogin2 = isRelogin;
            }
            if ((mask & 128) != 0) {
                externalAuthRequest2 = null;
            } else {
                externalAuthRequest2 = externalAuthRequest;
            }
            if ((mask & 256) != 0) {
                forceNative2 = false;
            } else {
                forceNative2 = forceNative;
            }
            this.properties = properties;
            this.frozenExperiments = frozenExperiments;
            this.canGoBack = canGoBack;
            this.masterAccounts = masterAccounts2;
            this.selectedAccount = selectedAccount2;
            this.isAccountChangeAllowed = isAccountChangeAllowed2;
            this.isRelogin = isRelogin2;
            this.externalAuthRequest = externalAuthRequest2;
            this.forceNative = forceNative2;
        }

        @Override
        public final int hashCode() {
            int propertiesHash = this.properties.hashCode() * 31;
            int experimentsHash = (this.frozenExperiments.hashCode() + propertiesHash) * 31;
            int canGoBackHash = (experimentsHash + (this.canGoBack ? 1 : 0)) * 31;
            int accountsHash = androidx.concurrent.futures.a_2.b(this.masterAccounts, canGoBackHash, 31);
            MasterAccount account = this.selectedAccount;
            // selectedAccount and externalAuthRequest each add 0 when null, and each boolean adds
            // 1 or 0 before the next multiply by 31.
            int selectedHash = (accountsHash + (account == null ? 0 : account.hashCode())) * 31;
            int changeAllowedHash = (selectedHash + (this.isAccountChangeAllowed ? 1 : 0)) * 31;
            int reloginHash = (changeAllowedHash + (this.isRelogin ? 1 : 0)) * 31;
            DomikExternalAuthRequest request = this.externalAuthRequest;
            int requestHash = (reloginHash + (request == null ? 0 : request.hashCode())) * 31;
            return requestHash + (this.forceNative ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("Fallback(properties=");
            builder.append(this.properties);
            builder.append(", frozenExperiments=");
            builder.append(this.frozenExperiments);
            builder.append(", canGoBack=");
            builder.append(this.canGoBack);
            builder.append(", masterAccounts=");
            builder.append(this.masterAccounts);
            builder.append(", selectedAccount=");
            builder.append(this.selectedAccount);
            builder.append(", isAccountChangeAllowed=");
            builder.append(this.isAccountChangeAllowed);
            builder.append(", isRelogin=");
            builder.append(this.isRelogin);
            builder.append(", externalAuthRequest=");
            builder.append(this.externalAuthRequest);
            builder.append(", forceNative=");
            return androidx.concurrent.futures.a_2.i(builder, this.forceNative, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Fallback)) {
                    return false;
                }
                Fallback that = (Fallback) other;
                if (!Intrinsics.areEqual(this.properties, that.properties)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.frozenExperiments, that.frozenExperiments)) {
                    return false;
                }
                if (this.canGoBack != that.canGoBack) {
                    return false;
                }
                // List equality follows the List contract of the same elements in the same order,
                // so the same accounts in a different order make the states unequal.
                if (!Intrinsics.areEqual(this.masterAccounts, that.masterAccounts)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.selectedAccount, that.selectedAccount)) {
                    return false;
                }
                if (this.isAccountChangeAllowed != that.isAccountChangeAllowed) {
                    return false;
                }
                if (this.isRelogin != that.isRelogin) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.externalAuthRequest, that.externalAuthRequest)) {
                    return false;
                }
                if (this.forceNative != that.forceNative) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Carries no data and does not override equals, so only INSTANCE compares equal to INSTANCE.
     */
    final class Idle implements UiState {

        public static final Idle INSTANCE = new Idle();
    }

    /**
     * Data-less singleton like Idle, but a different object, so Initial.INSTANCE never equals
     * Idle.INSTANCE.
     */
    final class Initial implements UiState {

        public static final Initial INSTANCE = new Initial();
    }

    /**
     * Holds two flags for the loading display. equals compares values, so new Loading() equals new
     * Loading(false, false) even though each call builds a separate object.
     */
    final class Loading implements UiState {

        public final boolean canCancel;

        public final boolean showBackground;

        public Loading() {
            canCancel = false;
            showBackground = false;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("Loading(canCancel=");
            builder.append(this.canCancel);
            builder.append(", showBackground=");
            return androidx.concurrent.futures.a_2.i(builder, this.showBackground, ')');
        }

        public Loading(boolean canCancel, boolean showBackground) {
            this.canCancel = canCancel;
            this.showBackground = showBackground;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Loading)) {
                    return false;
                }
                Loading that = (Loading) other;
                if (this.canCancel != that.canCancel) {
                    return false;
                }
                if (this.showBackground != that.showBackground) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is cancel*31 + background, giving 0, 1, 31 and 32 for (false,false),
            // (false,true), (true,false) and (true,true), so all four combinations hash
            // differently.
            int cancelHash = (this.canCancel ? 1 : 0) * 31;
            return cancelHash + (this.showBackground ? 1 : 0);
        }
    }

    /**
     * Pairs the login properties with the account models to show.
     */
    final class Roundabout implements UiState {

        public final LoginProperties loginProperties;

        public final List<AccountModel> accounts;

        /**
         * The wildcard parameter accepts a list of any AccountModel subtype; the cast only changes
         * the static type and stores the same list object.
         */
        public Roundabout(LoginProperties loginProperties, List<? extends AccountModel> accounts) {
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.loginProperties = loginProperties;
            this.accounts = (List<AccountModel>) accounts;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("Roundabout(loginProperties=");
            builder.append(this.loginProperties);
            builder.append(", accounts=");
            return androidx.activity.e_2.j(builder, this.accounts, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Roundabout)) {
                    return false;
                }
                Roundabout that = (Roundabout) other;
                if (!Intrinsics.areEqual(this.loginProperties, that.loginProperties)) {
                    return false;
                }
                // Accounts compare by the List contract, element by element and in order.
                if (!Intrinsics.areEqual(this.accounts, that.accounts)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int propertiesHash = this.loginProperties.hashCode() * 31;
            return this.accounts.hashCode() + propertiesHash;
        }
    }

    /**
     * Pairs SlothParams with a SlothInteractor, both required non-null; equality relies on each
     * object's own equals, so a state built with a different interactor matches only if that
     * interactor's equals accepts it.
     */
    final class Sloth implements UiState {

        public final SlothParams params;

        public final SlothInteractor interactor;

        public Sloth(SlothParams params, SlothInteractor interactor) {
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            this.params = params;
            this.interactor = interactor;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("Sloth(params=");
            builder.append(this.params);
            builder.append(", interactor=");
            builder.append(this.interactor);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Sloth)) {
                    return false;
                }
                Sloth that = (Sloth) other;
                if (!Intrinsics.areEqual(this.params, that.params)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.interactor, that.interactor)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int paramsHash = this.params.hashCode() * 31;
            return this.interactor.hashCode() + paramsHash;
        }
    }
}
