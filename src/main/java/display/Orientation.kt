package display

import ads.Orientation
import android.content.res.Configuration

/**
 * The ads' orientation of a Configuration.orientation value; null for an undefined (or square)
 * orientation.
 */
fun Int.toCoreOrientation(): Orientation? = when (this) {
    // Callers must handle null, because no orientation is assumed when the configuration names
    // none.
    Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
    Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
    else -> null
}
