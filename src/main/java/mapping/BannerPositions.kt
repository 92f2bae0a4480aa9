package mapping

import ads.ScreenEdge
import ads.loader.StickyFeature

/** The screen edge a sticky banner configured at this position is attached to. */
fun StickyFeature.StickyConfig.Position.toBannerPosition(): ScreenEdge = when (this) {
    // The when has no else branch, so a new Position constant fails to compile until it is given
    // an edge here.
    StickyFeature.StickyConfig.Position.UPPER -> ScreenEdge.UPPER
    StickyFeature.StickyConfig.Position.RIGHT -> ScreenEdge.RIGHT
    StickyFeature.StickyConfig.Position.LEFT -> ScreenEdge.LEFT
    StickyFeature.StickyConfig.Position.BOTTOM -> ScreenEdge.BOTTOM
}
