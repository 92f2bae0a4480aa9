/*
 * Shared stateless function that ViewTreeListenerBinding.detach calls with an observer and the
 * binding; it removes that binding from the observer as a draw listener.
 */
package app.input;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveDrawListenerAction extends Lambda implements Function2 {
    public static final RemoveDrawListenerAction instance = new RemoveDrawListenerAction();

    public RemoveDrawListenerAction() {
        // Arity 2 matches the two arguments of Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object observerObject, Object bindingObject) {
        ViewTreeObserver viewTreeObserver = (ViewTreeObserver) observerObject;
        ViewTreeListenerBinding viewTreeListenerBinding = (ViewTreeListenerBinding) bindingObject;
        Intrinsics.checkNotNullParameter(viewTreeObserver, "$this$null");
        Intrinsics.checkNotNullParameter(viewTreeListenerBinding, "it");
        // The cast requires the binding to implement OnDrawListener, as OneShotDrawListener does;
        // any other binding fails here with ClassCastException.
        viewTreeObserver.removeOnDrawListener((ViewTreeObserver.OnDrawListener) viewTreeListenerBinding);
        return Unit.INSTANCE;
    }
}
