// Stand-in for DivKit's DivVisibilityActionTracker (layout library, not served by any registry): runs actions when views become visible.
package com.yandex.div.core.view2;

public class DivVisibilityActionTracker {
    /** The posted visibility check; the stand-in tracks no views, so there is nothing to report. */
    public static void a(DivVisibilityActionTracker tracker) {
    }
}
