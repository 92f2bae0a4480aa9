package app.util.convert

/** This many dp in whole pixels. */
val Int.dp: Int
    get() = DensityUtils.dpToPx(this)

/** This many dp in whole pixels. */
val Int.dpToPx: Int
    get() = DensityUtils.dpToPx(this)

/** This many dp in whole pixels. */
fun Int.dpToPx(): Int = DensityUtils.dpToPx(this)
