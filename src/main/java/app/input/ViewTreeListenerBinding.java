/*
 * Base class for a listener tied to a view's ViewTreeObserver that must later be unregistered. It
 * remembers the observer and replaces it each time the view attaches to a window. On detach from a
 * window, or on an explicit call to detach, it hands a live observer to the removal function and
 * then stops listening for attach changes.
 */
package app.input;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewTreeListenerBinding implements View.OnAttachStateChangeListener {

    public final Function2<ViewTreeObserver, ViewTreeListenerBinding, Unit> action;
    public final View view;
    /**
     * Refreshed on attach because the view's observer can change at that point.
     */
    public ViewTreeObserver observer;

    public ViewTreeListenerBinding(View view, Function2<? super ViewTreeObserver, ? super ViewTreeListenerBinding, Unit> removeListenerAction) {
        Intrinsics.checkNotNullParameter(removeListenerAction, "removeListenerAction");
        this.view = view;
        this.action = (Function2<ViewTreeObserver, ViewTreeListenerBinding, Unit>) removeListenerAction;
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        Intrinsics.checkNotNullExpressionValue(viewTreeObserver, "view.viewTreeObserver");
        this.observer = viewTreeObserver;
    }

    public final void detach() {
        // A dead observer throws when used, so the view's current observer is used instead.
        if (this.observer.isAlive()) {
            this.action.invoke(this.observer, this);
        } else {
            Function2<ViewTreeObserver, ViewTreeListenerBinding, Unit> removeAction = this.action;
            ViewTreeObserver currentObserver = this.view.getViewTreeObserver();
            Intrinsics.checkNotNullExpressionValue(currentObserver, "view.viewTreeObserver");
            removeAction.invoke(currentObserver, this);
        }
        // Runs after the removal, so a detached binding gets no further attach callbacks.
        this.view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        Intrinsics.checkNotNullExpressionValue(viewTreeObserver, "view.viewTreeObserver");
        this.observer = viewTreeObserver;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        detach();
    }
}
