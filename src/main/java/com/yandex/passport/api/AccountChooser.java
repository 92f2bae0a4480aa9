/*
 * Declares what an account chooser exposes: filter, cardinality, message and theme. The nested
 * listener variant also receives filter updates and cancellation.
 */
package com.yandex.passport.api;

public interface AccountChooser {

    public interface ChooserListener extends AccountChooser {
        void onFilter(LoginFilter filter);

        void onCancel();
    }
    LoginFilter getFilter();

    AccountCardinality getCardinality();

    String getMessage();

    Theme getTheme();
}
