// Stand-in for DivKit's TabTitlesLayoutView (layout library, not served by any registry): the row of tab titles and its scroll listener.
package com.yandex.div.internal.widget.tabs;

public class TabTitlesLayoutView {
    /** Told when the title row has scrolled. */
    public interface OnScrollChangedListener {
        void b();
    }
}
