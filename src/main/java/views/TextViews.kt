package views

import android.widget.TextView

object TextViews {

    /** Shows [text] in [view]. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        // A null text is passed on as is, and the TextView shows it as empty.
        view.text = text
    }
}
