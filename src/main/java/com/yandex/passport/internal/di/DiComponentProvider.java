package com.yandex.passport.internal.di;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;

/**
 * Access to the passport process's object graph for the library's classes; the graph itself is
 * kept in {@link a_2}. Every accessor waits until the component is built.
 */
public final class DiComponentProvider {
    private DiComponentProvider() {
    }

    public static PassportProcessGlobalComponent getPassportProcessGlobalComponent() {
        return a_2.a();
    }

    public static PassportProcessGlobalComponent get() {
        return a_2.a();
    }

    public static PassportProcessGlobalComponent getInstance() {
        return a_2.a();
    }

    public static PassportProcessGlobalComponent getComponent() {
        return a_2.a();
    }

    public static PassportProcessGlobalComponent getGlobalComponent() {
        return a_2.a();
    }
}
