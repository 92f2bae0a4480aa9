// Stand-in for DivKit's BaseDivTabbedCardUi (layout library, not served by any registry): the tabbed card and its input.
package com.yandex.div.internal.widget.tabs;

import java.util.List;

public class BaseDivTabbedCardUi {
    /** What the card shows: its tabs. */
    public interface Input {
        List getTabs();
    }
}
