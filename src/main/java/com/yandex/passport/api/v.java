package com.yandex.passport.api;

import com.yandex.passport.internal.entities.Filter;

/**
 * Properties of automatic sign-in, as the application's code names them.
 */
public interface v extends AccountChooser {

    /**
     * What the application fills in for automatic sign-in: a sets the accounts that may be signed
     * in, r asks for one or more accounts.
     */
    interface a_2 extends AccountChooser.ChooserListener {
        void a(Filter filter);

        default void r() {
            onCancel();
        }
    }
}
