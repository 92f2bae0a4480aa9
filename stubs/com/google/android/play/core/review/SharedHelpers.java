// Stand-in for the R8-merged static facade com.google.android.play.core.review.SharedHelpers: the kotlin MapsKt functions are handed on to the real library.
package com.google.android.play.core.review;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** MapsKt.mapOf(Pair) */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
