// Stand-in for DivKit's DivTabsBinder (layout library, not served by any registry): binds tab layouts to their views.
package com.yandex.div.core.view2.divs.tabs;

import java.util.List;

public class DivTabsBinder {
    /** The tabs of a bound layout, handed on as they are. */
    public static List a(List tabs) {
        return tabs;
    }
}
