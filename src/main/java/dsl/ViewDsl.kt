package dsl

import android.content.Context
import android.view.View
import app.ui.helpers.ViewFactory

/**
 * Creates a view of type [V]; see [ViewFactory.createView] for the classes built without and with
 * a style.
 */
inline fun <reified V : View> createView(context: Context, defStyleAttr: Int = 0, defStyleRes: Int = 0): V {
    // Reified so callers name only the type. 0 for both style arguments means no default style.
    return ViewFactory.createView(V::class.java, context, defStyleAttr, defStyleRes)
}
