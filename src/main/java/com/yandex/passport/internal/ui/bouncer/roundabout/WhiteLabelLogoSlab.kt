package com.yandex.passport.internal.ui.bouncer.roundabout

import android.app.Activity
import android.widget.TextView
import com.dorvivex.darkside.slab.UiSlab
import views.SlabUi

/**
 * Slab whose root is a bold text title built by TextFactory for the given activity.
 */
internal class WhiteLabelLogoSlab(activity: Activity) : UiSlab<TextView, SlabUi<TextView>>() {
    override val ui: SlabUi<TextView> = TextFactory(activity)
}
