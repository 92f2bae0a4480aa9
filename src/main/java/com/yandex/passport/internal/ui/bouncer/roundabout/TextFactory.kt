/*
 * Builds the title view: an unstyled AppCompatTextView from TextViewCreator, added to the parent
 * when the holder allows it, then given size, colour, bold font and the accounts string.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import android.content.Context
import android.view.View
import android.widget.TextView
import com.yandex.passport.R
import app.ui.helpers.ContainerView
import app.ui.helpers.ContextHolder
import app.ui.helpers.ParentAttachable
import app.ui.helpers.setFontRes
import app.ui.helpers.setTextColorRes

internal class TextFactory(context: Context) : ContainerView<TextView>(context) {
    override fun ContextHolder.createView(): View {
        val holder = this
        val view = TextViewCreator((holder as ContainerView<*>).ctx, 0, 0)
        if (holder is ParentAttachable) {
            holder.addToParent(view)
        }
        // Assigning textSize calls setTextSize(float), which reads the value as scaled pixels, so
        // 24f follows the user's font scale.
        view.textSize = 24f
        view.setTextColorRes(R.color.passport_roundabout_text_primary)
        view.setFontRes(R.font.ya_bold)
        view.setText(R.string.passport_accounts)
        return view
    }
}
