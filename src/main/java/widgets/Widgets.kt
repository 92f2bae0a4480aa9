package widgets

import android.widget.EditText
import android.widget.TextView
import dsl.DSLBuilderMixin
import dsl.createView

/**
 * Creates a text view, adds it to this builder and runs [init] on it.
 */
inline fun DSLBuilderMixin<*>.textView(init: TextView.() -> Unit): TextView {
    val view = createView<TextView>(ctx)
    // Added before init runs, so init already works on a view attached through this builder.
    addToParent(view)
    view.init()
    return view
}

/**
 * Creates an edit text, adds it to this builder and runs [init] on it.
 */
inline fun DSLBuilderMixin<*>.editText(init: EditText.() -> Unit): EditText {
    val view = createView<EditText>(ctx)
    addToParent(view)
    view.init()
    return view
}
