/*
 * Resolver that hands back the Size it was built with, without suspending; equality and hash
 * follow that Size.
 */
package app.size;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class FixedSizeResolver implements SizeResolver {
    public final Size size;

    public FixedSizeResolver(Size size) {
        this.size = size;
    }

    @Override
    public final Object size(Continuation<? super Size> continuation) {
        // The result is returned directly, so the caller never suspends here.
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedSizeResolver) || !Intrinsics.areEqual(this.size, ((FixedSizeResolver) obj).size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }
}
