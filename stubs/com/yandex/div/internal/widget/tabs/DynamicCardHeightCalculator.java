// Stand-in for DivKit's DynamicCardHeightCalculator (layout library, not served by any registry): a card height that follows the height of the tab on screen.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public class DynamicCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {
    private final ViewGroup container;
    private final HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn;
    private final HeightCalculatorFactory.GetTabCountFn getTabCountFn;

    public DynamicCardHeightCalculator(ViewGroup container, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn,
            HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        this.container = container;
        this.measureTabHeightFn = measureTabHeightFn;
        this.getTabCountFn = getTabCountFn;
    }
}
