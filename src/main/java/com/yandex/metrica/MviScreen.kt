/*
 * Wraps an Activity as a named screen without keeping it alive.
 */
package com.yandex.metrica

import android.content.Context

import java.lang.ref.WeakReference

public interface MviScreen {
    public val name: String

    public val visualContext: Context

    public class Activity(activity: android.app.Activity) :
        MviScreen {

        /**
         * A weak reference lets the activity be collected while this wrapper is still in use.
         */
        private val activityRef = WeakReference(activity)
        private val activityClass = activity.javaClass
        /**
         * The identity hash is captured now, so equals and hashCode still work after the activity
         * is gone.
         */
        private val identityHash = System.identityHashCode(activity)

        override val name: String = activityClass.simpleName

        override val visualContext: Context
            get() = activityRef.get() ?: error("Activity `$name` is already dead")

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Activity) return false

            // Two wrappers of the same activity instance compare equal.
            return activityClass == other.activityClass && identityHash == other.identityHash
        }

        override fun hashCode(): Int {
            return identityHash
        }

    }
}
