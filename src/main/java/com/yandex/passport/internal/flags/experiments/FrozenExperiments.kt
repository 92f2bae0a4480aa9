package com.yandex.passport.internal.flags.experiments

import android.os.Parcelable
import com.yandex.passport.internal.flags.Flags
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The experiment values a sign-in flow started with ([experiments], by flag key), kept for the
 * whole flow so that its screens stay alike even if the experiments change meanwhile.
 */
@Parcelize
data class FrozenExperiments(
    @JvmField val experiments: Map<String, String>,
    @JvmField val shouldShowFirstAccount: Boolean,
    @JvmField val isChildrenPrioritized: Boolean,
) : Parcelable {

    /** The redesigned screens, as the new-design experiment stood when the flow started. */
    @IgnoredOnParcel
    @JvmField
    val redesignEnabled: Boolean = Flags.newDesignOn.parse(experiments[Flags.newDesignOn.key])

    /**
     * redesignEnabled isn't parceled. It is recomputed from experiments when the object is
     * rebuilt, so it follows the map.
     */
    val isNewDesignEnabled: Boolean
        get() = redesignEnabled
}
