package views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import app.ui.helpers.ViewFinder
import layout.LayoutUi

/**
 * A UI inflated from a layout resource; subclasses look their views up through [finder].
 */
abstract class BaseViewHolder<V : View>(context: Context, @LayoutRes layoutRes: Int) : LayoutUi<V> {

    /**
     * Inflated without a parent, so the layout_ attributes of the XML root are not applied.
     */
    @Suppress("UNCHECKED_CAST")
    override val root: V = LayoutInflater.from(context).inflate(layoutRes, null) as V

    /**
     * The lambda reads root when it is asked, so lookups go through the inflated view.
     */
    @JvmField
    val finder: ViewFinder = ViewFinder { root }
}
