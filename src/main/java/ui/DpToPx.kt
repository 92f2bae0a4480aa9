package ui

import android.content.res.Resources

/** This many dp in pixels of the screen's density, unrounded (for radii and other drawing sizes). */
fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
