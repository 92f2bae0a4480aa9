/*
 * Cancellation callback for a suspended view size request: when the waiting coroutine is
 * cancelled, it detaches the PreDrawListener that ViewSizeResolver attached, so the listener no
 * longer runs on later draw passes.
 */
package app.size;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancellationHandler extends Lambda implements Function1 {
    public final ViewResolver<View> resolver;
    public final PreDrawListener listener;
    public final ViewTreeObserver viewTreeObserver;

    public CancellationHandler(ViewResolver<View> viewSizeResolver, ViewTreeObserver viewTreeObserver2, PreDrawListener preDrawListener) {
        super(1);
        this.resolver = viewSizeResolver;
        this.viewTreeObserver = viewTreeObserver2;
        this.listener = preDrawListener;
    }

    @Override
    public final Object invoke(Object cause) {
        Throwable throwable = (Throwable)cause;
        ViewResolver viewResolver = this.resolver;
        ViewTreeObserver observer = this.viewTreeObserver;
        // Throws if the captured observer is null.
        Intrinsics.checkNotNullExpressionValue(observer, "viewTreeObserver");
        // removeListener falls back to the view's current observer when the captured one is no
        // longer alive.
        ViewResolver.ViewResolverUtils.removeListener(viewResolver, observer, this.listener);
        return Unit.INSTANCE;
    }
}
