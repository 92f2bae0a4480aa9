package com.yandex.passport.sloth.command;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * R8 merged kotlin collection functions with a few app members into this class; the library
 * members are handed on to the real kotlin stdlib.
 */
public final class i_2 {
    /** The role of the genre app, set at start-up when tracking is on. */
    public static String b;

    /** Hex digits by value, for writing bytes as text. */
    public static final char[] f = "0123456789abcdef".toCharArray();

    private i_2() {
    }

    /** Float equality as Kotlin compares Float values. */
    public static boolean D(float first, float second) {
        // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        return Float.compare(first, second) == 0;
    }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> G(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> H(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A failure that is swallowed is still printed. */
    public static void c0(Throwable throwable) {
        throwable.printStackTrace();
    }

    /** CollectionsKt.getLastIndex */
    public static <T> int v(List<? extends T> list) {
        // An empty list gives -1.
        return CollectionsKt.getLastIndex(list);
    }
}
