// Stand-in for R8's renamed kotlin.collections.CollectionsKt part (m9.r_2): each member hands on to the real CollectionsKt function.
package m9;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class r_2 {
    private r_2() {
    }

    /** intersect */
    public static <T> Set<T> C0(Iterable<? extends T> self, Iterable<? extends T> other) {
        return CollectionsKt.intersect((Iterable<T>) self, (Iterable<T>) other);
    }

    /**
     * joinToString$default without the limit and truncated parameters, which R8 dropped: the mask
     * bits mark the defaulted parameters (2 prefix, 4 postfix, 32 transform).
     */
    public static <T> String G0(Iterable<? extends T> self, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        // Unlike the public joinToString, this stub always passes a limit of -1, which Kotlin
        // treats as no limit, so the "..." marker is never added and every element is joined.
        return CollectionsKt.joinToString((Iterable<T>) self, separator, prefix, postfix, -1, "...", transform);
    }

    /** plus(Collection, Iterable) */
    public static <T> List<T> O0(Collection<? extends T> self, Iterable<? extends T> elements) {
        return CollectionsKt.plus(self, elements);
    }

    /** plus(Collection, element) */
    public static <T> List<T> P0(Collection<? extends T> self, T element) {
        return CollectionsKt.plus(self, element);
    }

    /** reversed */
    public static <T> List<T> V0(Iterable<? extends T> self) {
        return CollectionsKt.reversed((Iterable<T>) self);
    }

    /** sortedWith */
    public static <T> List<T> W0(Iterable<? extends T> self, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith((Iterable<T>) self, comparator);
    }

    /** toFloatArray */
    public static float[] Z0(Collection<Float> self) {
        return CollectionsKt.toFloatArray(self);
    }

    /** toIntArray */
    public static int[] a1(Collection<Integer> self) {
        return CollectionsKt.toIntArray(self);
    }

    /** toList */
    public static <T> List<T> b1(Iterable<? extends T> self) {
        return CollectionsKt.toList((Iterable<T>) self);
    }

    /** toMutableList(Collection) */
    public static <T> List<T> d1(Collection<? extends T> self) {
        return CollectionsKt.toMutableList((Collection<T>) self);
    }

    /** toSet */
    public static <T> Set<T> f1(Iterable<? extends T> self) {
        return CollectionsKt.toSet((Iterable<T>) self);
    }

    /** distinct */
    public static <T> List<T> s0(Iterable<? extends T> self) {
        return CollectionsKt.distinct((Iterable<T>) self);
    }

    /** first(List) */
    public static <T> T y0(List<? extends T> self) {
        return CollectionsKt.first((List<T>) self);
    }
}
