/*
 * Waits for a view to get a usable size: on each pre-draw pass it retries the size computation.
 * Once a size exists, it detaches itself and resumes the suspended caller with that size. It
 * shares its resolver and observer with CancellationHandler, which detaches it instead if the wait
 * is cancelled.
 */
package app.size;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CancellableContinuation<Size> continuation;
    public boolean resumed;
    public final ViewResolver<View> resolver;
    public final ViewTreeObserver viewTreeObserver;

    public PreDrawListener(ViewResolver<View> viewSizeResolver, ViewTreeObserver viewTreeObserver2, CancellableContinuation<? super Size> cancellableContinuation) {
        this.resolver = viewSizeResolver;
        this.viewTreeObserver = viewTreeObserver2;
        this.continuation = (CancellableContinuation<Size>) cancellableContinuation;
    }

    @Override
    public final boolean onPreDraw() {
        Size size = ViewResolver.ViewResolverUtils.computeSize(this.resolver);
        if (size != null) {
            ViewResolver<View> viewSizeResolver = this.resolver;
            ViewTreeObserver viewTreeObserver2 = this.viewTreeObserver;
            Intrinsics.checkNotNullExpressionValue(viewTreeObserver2, "viewTreeObserver");
            ViewResolver.ViewResolverUtils.removeListener(viewSizeResolver, viewTreeObserver2, this);
            // A continuation may be resumed only once, so the flag blocks a second resume from a
            // later pass.
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }
        return true;
    }
}
