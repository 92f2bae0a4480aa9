// Stand-in for DivKit's DynamicCardHeightCalculator (layout library, not served by any registry): a card height that follows the height of the tab on screen.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public class DynamicCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {

    public DynamicCardHeightCalculator(ViewGroup container, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn,
            HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
    }
}
