package helpers

import android.view.View
import layout.LayoutUi

/** Holds a piece of UI by its root view. */
interface ViewHolder<out V : View> : LayoutUi<V>
