/*
 * Idle state while an account is being chosen: handle does nothing and returns null. It holds an
 * optional uid and a selectionPending flag, which the one-argument constructor sets to false and
 * the two-argument one sets to true. Both values are written to and read from a Parcel in the same
 * order, with the flag stored as a single byte.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.entities.Uid;

class WaitingAccountState extends BaseState {

    @Nullable
    public final Uid uid;

    public final boolean selectionPending;

    public WaitingAccountState(@Nullable Uid uid) {
        this.uid = uid;
        selectionPending = false;
    }

    // the flag argument is not read, the state is always marked as pending
    public WaitingAccountState(@Nullable Uid uid, boolean pending) {
        this.uid = uid;
        selectionPending = true;
    }

    @Nullable
    @Override
    public final BaseState handle(@NonNull AuthSdkPresenter authSdkPresenter) {
        // Always null, so this state never advances the flow by itself.
        return null;
    }

    public WaitingAccountState(Parcel in) {
        super(in);
        uid = in.readParcelable(Uid.class.getClassLoader());
        // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
        selectionPending = (in.readByte() != 0);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uid, flags);
        // Must follow the uid write, because the Parcel constructor reads the uid before the flag
        // byte.
        dest.writeByte((byte) (selectionPending ? 1 : 0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WaitingAccountState> CREATOR = new Parcelable.Creator<WaitingAccountState>() {
        @Override
        public WaitingAccountState createFromParcel(Parcel in) {
            return new WaitingAccountState(in);
        }

        @Override
        public WaitingAccountState[] newArray(int size) {
            return new WaitingAccountState[size];
        }
    };
}
