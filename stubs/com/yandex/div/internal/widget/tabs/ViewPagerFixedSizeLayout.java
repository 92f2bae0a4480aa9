// Stand-in for DivKit's ViewPagerFixedSizeLayout (layout library, not served by any registry): only its height calculator type is named.
package com.yandex.div.internal.widget.tabs;

public class ViewPagerFixedSizeLayout {
    /** Works out the card height of a tabbed pager; no members are called. */
    public interface HeightCalculator {
    }
}
