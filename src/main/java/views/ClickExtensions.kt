package views

import android.view.View
import app.ui.helpers.setClickAction

object ClickExtensions {

    /** Runs [action] on each click of [view], in the lifecycle scope of the view's owner. */
    @JvmStatic
    fun onClick(view: View, action: suspend () -> Unit) {
        view.setClickAction(action)
    }
}
