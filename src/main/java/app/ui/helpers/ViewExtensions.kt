package app.ui.helpers

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.launch
import layout.LayoutUtils

/**
 * Runs the suspend action on each click in the lifecycle scope of the view's lifecycle owner,
 * replacing any listener already set on the view. The view must be in a tree with a lifecycle
 * owner when it is clicked.
 */
fun View.setClickAction(action: suspend () -> Unit) {
    setOnClickListener { view ->
        val owner = requireNotNull(LayoutUtils.findLifecycleOwner(view)) { "No lifecycle owner for $view" }
        // Each click launches a new coroutine, so quick repeated clicks can run the action more
        // than once at a time.
        LayoutUtils.getLifecycleScope(owner).launch { action() }
    }
}

/**
 * [stringRes] is a resource id, not text to display.
 */
fun TextView.setTextRes(@StringRes stringRes: Int) {
    setText(stringRes)
}

/**
 * The color is resolved with a null theme, so theme attributes in the color resource are not
 * applied.
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    // This Resources.getColor overload, the one that takes a theme, needs API 23.
    setTextColor(context.resources.getColor(colorRes, null))
}

/**
 * Loads the font synchronously on the calling thread.
 */
fun TextView.setFontRes(@FontRes font: Int) {
    typeface = ResourcesCompat.getFont(context, font)
}

fun View.setBackgroundColorRes(@ColorRes backgroundColorRes: Int) {
    // Resolves the color with a null theme, as setTextColorRes does, through the compat helper.
    setBackgroundColor(ResourcesCompat.getColor(resources, backgroundColorRes, null))
}

/**
 * Only the extra spacing changes; the current multiplier is kept.
 */
fun TextView.setLineSpacingExtra(value: Float) {
    // setLineSpacing takes the extra spacing first and the multiplier second.
    setLineSpacing(value, lineSpacingMultiplier)
}
