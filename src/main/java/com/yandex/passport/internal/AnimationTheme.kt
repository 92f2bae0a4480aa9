/*
 * Holds six animation resource ids, for opening a screen and for closing it forward or back, and
 * carries them across a Parcel. writeToParcel and AnimationThemeCreator must use the same field
 * order, so that a parcel reads back into an equal theme.
 */
package com.yandex.passport.internal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AnimRes
import com.yandex.passport.api.CounterSource

data class AnimationTheme(@AnimRes val openEnterAnimation: Int, @AnimRes val openExitAnimation: Int, @AnimRes val closeForwardEnterAnimation: Int, @AnimRes val closeForwardExitAnimation: Int, @AnimRes val closeBackEnterAnimation: Int, @AnimRes val closeBackExitAnimation: Int) : Parcelable, CounterSource {
    /**
     * Every id defaults to 0, which Android never assigns as a resource id, so this theme names no
     * animations.
     */
    constructor() : this(0, 0, 0, 0, 0, 0) {
    }

    /**
     * The count getters do not follow declaration order: A is close-back enter, B close-forward
     * exit, C close-back exit, D open enter, E open exit and F close-forward enter.
     */
    override fun countA(): Int {
        return closeBackEnterAnimation
    }

    override fun countB(): Int {
        return closeForwardExitAnimation
    }

    override fun countC(): Int {
        return closeBackExitAnimation
    }

    override fun countD(): Int {
        return openEnterAnimation
    }

    override fun countE(): Int {
        return openExitAnimation
    }

    override fun countF(): Int {
        return closeForwardEnterAnimation
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel, which read the same six ints from
     * the start.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(openEnterAnimation)
        out.writeInt(openExitAnimation)
        out.writeInt(closeForwardEnterAnimation)
        out.writeInt(closeForwardExitAnimation)
        out.writeInt(closeBackEnterAnimation)
        out.writeInt(closeBackExitAnimation)
    }

    class AnimationThemeCreator : Parcelable.Creator<AnimationTheme> {

        override fun createFromParcel(parcel: Parcel): AnimationTheme {
            return AnimationTheme(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        override fun newArray(size: Int): Array<AnimationTheme?> {
            return arrayOfNulls<AnimationTheme>(size);
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AnimationTheme> = AnimationThemeCreator()

    }

}
