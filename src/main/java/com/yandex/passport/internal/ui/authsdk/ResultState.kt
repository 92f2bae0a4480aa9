/*
 * Final state that passes the finished result container to the presenter's success callback and
 * returns no next state; only the result container is parcelled.
 */
package com.yandex.passport.internal.ui.authsdk

import android.os.Parcel
import android.os.Parcelable

internal class ResultState(val result: AuthSdkResultContainer) : BaseState() {
    override fun handle(presenter: AuthSdkPresenter): BaseState? {
        presenter.onAuthSuccess(result)
        return null
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        result.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultState> = object : Parcelable.Creator<ResultState> {
            // Reads exactly what writeToParcel wrote, the result container alone.
            override fun createFromParcel(parcel: Parcel): ResultState =
                ResultState(AuthSdkResultContainer.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<ResultState?> = arrayOfNulls(size)
        }
    }
}
