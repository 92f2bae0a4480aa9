/*
 * Long-click listener that launches the stored suspend function in a coroutine on the scope
 * LayoutUtils derives from the stored view's lifecycle owner, in the same way as kind 0 of
 * ClickDispatcher.
 */
package app.ui.helpers;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import layout.LayoutUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickHandler implements View.OnLongClickListener {
    public final View view;
    public final Function1 value;

    public LongClickHandler(View view1, Function1 function1){
        this.view = view1;
        this.value = function1;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Uses the view captured at construction, not the view passed to onLongClick.
        View onLongClick = this.view;
        Function1 fun = this.value;
        Intrinsics.checkNotNullParameter(onLongClick, "$this_onLongClick");
        Intrinsics.checkNotNullParameter(fun, "$value");
        BuildersKt.launch(LayoutUtils.getLifecycleScope(LayoutUtils.findLifecycleOwner(onLongClick)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LongClickRequest(fun, null));
        // Returning true marks the long click as consumed, so no regular click follows from it.
        return true;
    };
}
