/*
 * Starting step of the auth SDK flow: handle picks the account to work with and returns the next
 * state for the presenter. With no uid, it keeps the accounts that pass the login filter and goes
 * straight to loading permissions only when exactly one remains. With a uid, it shows progress and
 * looks that account up. When no single account is settled, it asks the presenter to show account
 * selection and returns a WaitingAccountState.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

class InitialState extends BaseState {

    @Nullable
    public final Uid uid;

    public InitialState(@Nullable Uid uid) {
        this.uid = uid;
    }

    @NonNull
    @Override
    public final BaseState handle(@NonNull AuthSdkPresenter authSdkPresenter) {
        if (uid == null) {
            List<MasterAccount> masterAccounts = authSdkPresenter.authSdkProperties.loginProperties.filter.filterAccounts(
                    authSdkPresenter.accountsRetriever.retrieve().getMasterAccounts());
            BaseState nextState;
            // Zero matches and several matches both go to selection. For example, two filtered
            // accounts give WaitingAccountState with a null uid, because uid is always null on
            // this branch.
            if (masterAccounts.size() == 1) {
                MasterAccount account = masterAccounts.get(0);
                nextState = new LoadPermissionsState(account);
            } else {
                authSdkPresenter.onShowSelectAccount(false);
                nextState = new WaitingAccountState(uid);
            }
            return nextState;
        }

        // Progress is posted only on the uid branch, before the account lookup.
        authSdkPresenter.uiStateData.postValue(new AuthSdkPresenter.ProgressState(null));
        MasterAccount masterAccount = authSdkPresenter.accountsRetriever.retrieve().getAccountByUid(uid);
        if (masterAccount != null) {
            return new LoadPermissionsState(masterAccount);
        } else {
            // A uid that no longer matches a stored account falls back to selection with no
            // preselected uid.
            authSdkPresenter.onShowSelectAccount(false);
            return new WaitingAccountState((Uid) null);
        }
    }

    public InitialState(Parcel in) {
        super(in);
        // Reads back only the uid, which is the single value writeToParcel writes.
        uid = in.readParcelable(Uid.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uid, flags);
    }

    public static final Parcelable.Creator<InitialState> CREATOR = new Parcelable.Creator<InitialState>() {
        @Override
        public InitialState createFromParcel(Parcel in) {
            return new InitialState(in);
        }

        @Override
        public InitialState[] newArray(int size) {
            return new InitialState[size];
        }
    };

}
