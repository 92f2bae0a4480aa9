package layout

import android.view.View

/**
 * A piece of UI built in code: its root view, from which the slabs and holders that show it take
 * the view.
 */
interface LayoutUi<out V : View> {
    /**
     * May be built lazily on first read, as ConstraintItemLayout does.
     */
    val root: V
}
