/*
 * Resolves a view's size, suspending until layout if needed. When computeSize already succeeds,
 * the size is returned at once. Otherwise a cancellable continuation is created, a PreDrawListener
 * on the view's observer resumes it once a size appears, and a CancellationHandler removes that
 * listener if the wait is cancelled. Equality and hash go by the view and the padding flag.
 */
package app.size;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class ViewSizeResolver<T extends View> implements ViewResolver<T> {

    public final T view;
    public final boolean subtractPadding;

    public ViewSizeResolver(T t, boolean z) {
        this.view = t;
        this.subtractPadding = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewSizeResolver)) {
            return false;
        }
        ViewSizeResolver viewSizeResolver = (ViewSizeResolver) obj;
        if (!Intrinsics.areEqual(getView(), viewSizeResolver.getView()) || getSubtractPadding() != viewSizeResolver.getSubtractPadding()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean getSubtractPadding() {
        return this.subtractPadding;
    }

    @Override
    public final T getView() {
        return this.view;
    }

    @Override
    public final int hashCode() {
        // A view hash of 7 with padding on gives 7 * 31 + Boolean.hashCode(true) = 217 + 1231 =
        // 1448.
        int hashCode = getView().hashCode() * 31;
        return hashCode + Boolean.hashCode(getSubtractPadding());
    }

    @Override
    public final Object size(Continuation<? super Size> continuation) {
        Object size2;
        size2 = ViewResolver.ViewResolverUtils.computeSize(this);
        if (size2 == null) {
            // suspend until the view has been laid out
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            // Cancellability is set up before anything is attached, so cancellation of the
            // caller's job reaches the handler.
            cancellable.initCancellability();
            T view2 = this.view;
            // The observer is captured once and shared by the listener and the handler, so both
            // remove from the same one.
            ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
            PreDrawListener preDrawListener = new PreDrawListener((ViewResolver<View>) (ViewResolver) this, viewTreeObserver, cancellable);
            viewTreeObserver.addOnPreDrawListener(preDrawListener);
            cancellable.invokeOnCancellation(new CancellationHandler((ViewResolver<View>) (ViewResolver) this, viewTreeObserver, preDrawListener));
            size2 = cancellable.getResult();
        }
        return size2;
    }
}
