/*
 * An OrientationLock whose close() does nothing, shared through the single INSTANCE field, so any
 * caller may close it freely.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.common.OrientationLock;

public final class NoOpCloseable implements OrientationLock {

    public static final NoOpCloseable INSTANCE;

    static {
        INSTANCE = new NoOpCloseable();
    }

    @Override
    public final void close() {
    }
}
