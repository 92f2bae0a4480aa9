package display

import android.content.Context
import android.util.DisplayMetrics
import app.util.convert.DensityUtils

/** The display metrics of this context's resources. */
val Context.displayMetrics: DisplayMetrics
    get() = resources.displayMetrics

/** This many dp in whole pixels, rounded. */
fun Float.toPixels(): Int = DensityUtils.dpFromFloat(this)
