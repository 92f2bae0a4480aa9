// Stand-in for DivKit's HistogramFilter (layout library, not served by any registry): decides which histograms are reported.
package com.yandex.div.histogram;

public interface HistogramFilter {
    boolean report(String histogramName);

    /** The two stock filters: one reports every histogram, the other none. */
    final class Companion {
        /** Reports every histogram. */
        public static boolean a(String histogramName) {
            return true;
        }

        /** Reports no histogram. */
        public static boolean b(String histogramName) {
            return false;
        }
    }
}
