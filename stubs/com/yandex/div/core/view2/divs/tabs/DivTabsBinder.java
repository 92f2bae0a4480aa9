// Stand-in for DivKit's DivTabsBinder (layout library, not served by any registry): binds tab layouts to their views.
package com.yandex.div.core.view2.divs.tabs;

import com.yandex.div.core.view2.Div2View;

import java.util.List;

public class DivTabsBinder {
    /** The tabs of a bound layout, handed on as they are. */
    public static List a(List tabs) {
        return tabs;
    }

    /** Tab titles scrolled; the stand-in tracks no visibility actions, so nothing is reported. */
    public static void b(DivTabsBinder binder, Div2View divView) {
    }

    /** The tabs of a bound layout, handed on as they are. */
    public static List c(List tabs) {
        return tabs;
    }
}
