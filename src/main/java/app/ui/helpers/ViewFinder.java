/*
 * Finds views on demand. The stored supplier is invoked on every findView call, so each lookup
 * searches the root view as it is at that moment.
 */
package app.ui.helpers;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import kotlin.jvm.functions.Function0;

public final class ViewFinder {
    public final Function0<View> viewSupplier;

    public ViewFinder(Function0<? extends View> fun) {
        this.viewSupplier = (Function0<View>) fun;
    }

    public final <T extends View> T findView(@IdRes int viewId) {
        View view = this.viewSupplier.invoke();
        // A ViewGroup is searched for the id, and a missing child throws. Any other view must
        // itself carry the id, or the call throws.
        if (view instanceof ViewGroup) {
            view = view.findViewById(viewId);
            if (view != null) {
            } else {
                throw new IllegalArgumentException("View is not found");
            }
        } else if (view.getId() != viewId) {
            throw new IllegalArgumentException("Not a viewgroup");
        }
        // The cast is unchecked, so a wrong T fails only where the caller uses the result.
        return (T) view;
    }
}
