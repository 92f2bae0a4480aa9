/*
 * Wraps the accounts title built by TextFactory as the UI of a slab rooted at a TextView.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import android.app.Activity
import android.widget.TextView
import com.dorvivex.darkside.slab.UiSlab
import layout.LayoutUi

internal class WhiteLabelLogoSlab(activity: Activity) : UiSlab<TextView, LayoutUi<TextView>>() {
    override val ui: LayoutUi<TextView> = TextFactory(activity)
}
