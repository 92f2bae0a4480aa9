// Stand-in for R8's renamed kotlin.collections.MapsKt (m9.d0_2): each member hands on to the real MapsKt function.
package m9;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class d0_2 {
    private d0_2() {
    }

    /** mapOf(vararg Pair) */
    @SafeVarargs
    public static <K, V> Map<K, V> b1(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mutableMapOf(vararg Pair) */
    @SafeVarargs
    public static <K, V> Map<K, V> c1(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mutableMapOf(pairs);
    }

    /** plus(Map, Pair) */
    public static <K, V> Map<K, V> f1(Map<? extends K, ? extends V> self, Pair<? extends K, ? extends V> pair) {
        return MapsKt.plus(self, pair);
    }

    /** toMap(Map): a read-only copy */
    public static <K, V> Map<K, V> k1(Map<? extends K, ? extends V> self) {
        return MapsKt.toMap(self);
    }
}
