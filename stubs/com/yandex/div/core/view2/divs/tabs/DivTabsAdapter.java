// Stand-in for DivKit's DivTabsAdapter (layout library, not served by any registry): feeds tab data to the tabbed card.
package com.yandex.div.core.view2.divs.tabs;

import java.util.List;

public class DivTabsAdapter {
    /** The tabs to show, handed on as they are. */
    public static List c(List tabs) {
        return tabs;
    }
}
