/*
 * Contract for main-thread size resolution that may suspend before yielding a Size.
 */
package app.size;

import androidx.annotation.MainThread;

import kotlin.coroutines.Continuation;

public interface SizeResolver {
    @MainThread
    Object size(Continuation<? super Size> continuation);
}
