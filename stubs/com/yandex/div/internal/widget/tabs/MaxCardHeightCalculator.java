// Stand-in for DivKit's MaxCardHeightCalculator (layout library, not served by any registry): a card height that keeps the height of the tallest tab.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public class MaxCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {

    public MaxCardHeightCalculator(ViewGroup container, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn,
            HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
    }
}
