package widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Empty view that holds a place in a layout until a slot puts a slab's view there; the slab's view
 * takes over its id and layout params.
 */
class CustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        // Nothing is ever drawn, so onDraw is skipped; the view only reserves the spot.
        setWillNotDraw(true)
    }
}
