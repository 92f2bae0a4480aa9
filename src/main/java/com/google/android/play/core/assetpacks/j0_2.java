package com.google.android.play.core.assetpacks;

/**
 * R8-merged class of the app; in mode 4 an instance is a named marker compared by identity
 * (kotlinx.coroutines' Symbol), e.g. NO_THREAD_ELEMENTS.
 */
public final class j0_2 {
    public final Object c;
    public final int mode;

    public j0_2(Object c, int mode) {
        this.c = c;
        this.mode = mode;
    }

    @Override
    public final String toString() {
        // Only mode 4 prints as a name in angle brackets, e.g. c = "NO_THREAD_ELEMENTS" gives
        // "<NO_THREAD_ELEMENTS>"; other modes use Object's default text.
        if (mode == 4) {
            return "<" + c + '>';
        }
        return super.toString();
    }
}
