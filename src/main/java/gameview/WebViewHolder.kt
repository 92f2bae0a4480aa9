package gameview

import android.app.Activity

/** Holds the activity that a game web view is shown in. */
interface WebViewHolder {
    /**
     * The activity that hosts the game web view.
     */
    val activity: Activity
}
