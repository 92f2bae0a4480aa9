package common

import android.app.Activity
import android.util.Size
import androidx.window.layout.WindowMetricsCalculator

/** The size of the activity's window in pixels, as the window manager reports it now. */
fun Activity.calculateScreenSize(): Size {
    // These are the current window's bounds, not the display's, so in split screen it is only the
    // activity's part.
    val bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds
    return Size(bounds.width(), bounds.height())
}
