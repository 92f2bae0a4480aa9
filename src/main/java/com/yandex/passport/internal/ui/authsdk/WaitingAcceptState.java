/*
 * Decision step after permissions are loaded. If the result requires user confirmation or the
 * properties force it, handle asks the presenter to show the permissions screen and returns null.
 * Otherwise it moves straight to PermissionsAcceptedState with the same result and account. Both
 * fields are parcelled in a fixed order so the state can be restored.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.AccountRow;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult;

import java.util.Objects;

class WaitingAcceptState extends BaseState {

    @NonNull
    public final ExternalApplicationPermissionsResult permissionsResult;
    @NonNull
    public final MasterAccount masterAccount;

    public WaitingAcceptState(
            @NonNull ExternalApplicationPermissionsResult permissionsResult,
            @NonNull MasterAccount masterAccount) {
        this.permissionsResult = permissionsResult;
        this.masterAccount = masterAccount;
    }

    @Nullable
    @Override
    public final BaseState handle(@NonNull AuthSdkPresenter authSdkPresenter) {
        BaseState nextState;
        // Either flag alone is enough; for example, requireUserConfirmation false with
        // forceConfirm true still shows the permissions screen.
        if (permissionsResult.requireUserConfirmation || authSdkPresenter.authSdkProperties.forceConfirm) {
            authSdkPresenter.showPermissions(permissionsResult, masterAccount);
            // No next state is produced on this branch; the flow stops at the permissions screen.
            nextState = null;
        } else {
            nextState = new PermissionsAcceptedState(permissionsResult, masterAccount);
        }
        return nextState;
    }

    public WaitingAcceptState(Parcel in) {
        super(in);
        permissionsResult = in.readParcelable(ExternalApplicationPermissionsResult.class.getClassLoader());
        MasterAccount masterAccount = in.readParcelable(AccountRow.class.getClassLoader());
        // A null account in the parcel makes requireNonNull throw NullPointerException rather than
        // leaving the @NonNull field null.
        this.masterAccount = Objects.requireNonNull(masterAccount);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order matches the Parcel constructor's read order: permissions result, then
        // account.
        dest.writeParcelable(permissionsResult, flags);
        dest.writeParcelable(masterAccount, flags);
    }

    public static final Parcelable.Creator<WaitingAcceptState> CREATOR = new Parcelable.Creator<WaitingAcceptState>() {
        @Override
        public WaitingAcceptState createFromParcel(Parcel in) {
            return new WaitingAcceptState(in);
        }

        @Override
        public WaitingAcceptState[] newArray(int size) {
            return new WaitingAcceptState[size];
        }
    };

    @NonNull
    @Override
    public final MasterAccount getMasterAccount() {
        return masterAccount;
    }

}
