package com.yandex.passport.internal.di;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;

/**
 * Access to the passport process's object graph for the library's classes; the graph itself is
 * kept in {@link PassportComponentHolder}. Every accessor waits until the component is built.
 */
public final class DiComponentProvider {
    private DiComponentProvider() {
    }

    /**
     * All five accessors are the same call. Each blocks until the holder's latch opens, so code
     * that runs while the component is still being built never gets past one.
     */
    public static PassportProcessGlobalComponent getPassportProcessGlobalComponent() {
        return PassportComponentHolder.awaitComponent();
    }

    public static PassportProcessGlobalComponent get() {
        return PassportComponentHolder.awaitComponent();
    }

    public static PassportProcessGlobalComponent getInstance() {
        return PassportComponentHolder.awaitComponent();
    }

    public static PassportProcessGlobalComponent getComponent() {
        return PassportComponentHolder.awaitComponent();
    }

    public static PassportProcessGlobalComponent getGlobalComponent() {
        return PassportComponentHolder.awaitComponent();
    }
}
