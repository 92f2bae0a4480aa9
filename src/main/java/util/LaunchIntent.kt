package util

import android.app.Activity
import android.content.Intent

/** Starts [intent] from this activity; without an intent (nothing can handle it) nothing starts. */
fun Activity.launchIntent(intent: Intent?) {
    // A null intent is skipped instead of being passed to startActivity.
    if (intent != null) {
        startActivity(intent)
    }
}
