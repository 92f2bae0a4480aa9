package display

import android.app.Activity
import android.util.Size
import androidx.window.layout.WindowMetricsCalculator

/**
 * The size of the activity's window in pixels, as the window manager reports it now; null while
 * the window has no size yet.
 */
fun Activity.screenSizeOrNull(): Size? {
    val bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds
    // Empty bounds (zero width or height) give null, not a zero Size that callers might divide by.
    return if (bounds.isEmpty) null else Size(bounds.width(), bounds.height())
}
