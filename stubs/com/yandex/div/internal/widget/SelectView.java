// Stand-in for DivKit's SelectView (layout library, not served by any registry): a drop-down field.
package com.yandex.div.internal.widget;

import android.view.View;

public class SelectView {
    /** A click opens the option list; the stand-in has no options to show. */
    public static void b(SelectView selectView, View view) {
    }
}
