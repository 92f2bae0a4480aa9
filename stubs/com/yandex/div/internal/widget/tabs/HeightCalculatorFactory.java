// Stand-in for DivKit's HeightCalculatorFactory (layout library, not served by any registry): makes the height calculator of a tabbed card.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public interface HeightCalculatorFactory {
    ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup container,
            MeasureTabHeightFn measureTabHeightFn, GetTabCountFn getTabCountFn);

    /** Measures one tab; no members are called. */
    interface MeasureTabHeightFn {
    }

    /** Counts the tabs; no members are called. */
    interface GetTabCountFn {
    }
}
