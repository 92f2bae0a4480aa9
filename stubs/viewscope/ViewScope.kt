// Hand-on for the androidx.lifecycle functions the code calls under invented names: findViewTreeLifecycleOwner and lifecycleScope.
@file:JvmName("ViewScope")

package viewscope

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The lifecycle owner of the tree [view] is in; the view must be in such a tree. */
fun scopeOwner(view: View): LifecycleOwner =
    requireNotNull(view.findViewTreeLifecycleOwner()) { "No lifecycle owner for $view" }

/** The coroutine scope of [owner]'s lifecycle. */
fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
