/*
 * Resolves a square size from the display: both sides take the larger of the display's pixel width
 * and height, and the result is returned at once without suspending. Equality and hash go by the
 * context, so resolvers over the same context are interchangeable.
 */
package app.size;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class ContextSizeResolver implements SizeResolver {
    public final Context context;

    public ContextSizeResolver(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextSizeResolver) || !Intrinsics.areEqual(this.context, ((ContextSizeResolver) obj).context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public final Object size(Continuation<? super Size> continuation) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // For a 1080 by 2400 display, max is 2400 and the result is Size(2400, 2400); if both were
        // zero, Pixels would throw.
        int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        Dimension.Pixels pixels = new Dimension.Pixels(max);
        return new Size(pixels, pixels);
    }
}
