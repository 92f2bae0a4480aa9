@file:JvmName("Dimensions")

package ui

import app.util.convert.DensityUtils

/** This many dp in whole pixels. */
fun Int.dpToPx(): Int = DensityUtils.dpToPx(this)
