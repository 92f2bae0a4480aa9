package com.yandex.passport.api;

/**
 * Properties of automatic sign-in, as the application's code names them.
 */
public interface v extends AccountChooser {

    /**
     * What the application fills in for automatic sign-in: a sets the accounts that may be signed
     * in, r asks for one or more accounts; both are handed on to the listener's own methods.
     */
    interface a_2 extends AccountChooser.ChooserListener {
        /**
         * The filter goes straight to the listener's onFilter.
         */
        default void a(LoginFilter filter) {
            onFilter(filter);
        }

        /**
         * Goes to the listener's onCancel.
         */
        default void r() {
            onCancel();
        }
    }
}
