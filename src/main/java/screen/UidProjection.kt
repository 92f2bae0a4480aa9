package screen

import ads.Orientation
import display.toCoreOrientation

/** The ads' orientation of a Configuration.orientation value. */
object UidProjection {
    /** Null for an undefined (or square) orientation. */
    fun toOrientation(orientation: Int): Orientation? = orientation.toCoreOrientation()
}
