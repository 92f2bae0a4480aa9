// Stand-in for DivKit's ErrorView (layout library, not served by any registry): the error counter that opens and closes its details.
package com.yandex.div.core.view2.errors;

import android.view.View;

public class ErrorView {
    private boolean detailsShown;

    /** A click on the counter opens the details, a second click closes them. */
    public static void a(ErrorView errorView, View view) {
        errorView.detailsShown = !errorView.detailsShown;
    }
}
