package com.yandex.passport.sloth.command;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * R8 merged kotlin collection, comparison and androidx.core bundle functions with app members
 * into this class; the library members are handed on to the real libraries.
 */
public final class SlothCommands {

    /** ArraysKt.asList */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        // The list is backed by the array: a write through either one shows in the other.
        return ArraysKt.asList(elements);
    }

    /** androidx.core BundleKt.bundleOf */
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ? extends Object>... pairs) {
        // A value of a type a Bundle can't hold throws IllegalArgumentException.
        return BundleKt.bundleOf(pairs);
    }

    /** ComparisonsKt.compareValues */
    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        // Null sorts first: null is less than any value, and two nulls compare equal.
        return ComparisonsKt.compareValues(first, second);
    }

    /** CollectionsKt.listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // No elements gives the shared empty list; otherwise the list is backed by the array.
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> singletonList(T element) {
        // The single-element list is immutable; adding to it throws UnsupportedOperationException.
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(element): the session's command binders, here the host's one binder. */
    public static <T> List<T> create(T binder) {
        // One binder only; the processor asks binders in list order, so this one sees every
        // command the engine does not answer itself.
        return CollectionsKt.listOf(binder);
    }

    /** CollectionsKt.listOf(element), as the user menu names it. */
    public static <T> List<T> performBinders(T binder) {
        return CollectionsKt.listOf(binder);
    }

    /** Result.success: the raw form of a successful kotlin.Result is the value itself. */
    public static Object toResponse(Object value) {
        return value;
    }

    /** Result.success of a stored NeedState, for the cached upgrade status answer. */
    public static Object fromNeedState(com.yandex.passport.api.NeedState needState) {
        return needState;
    }

    /** BundleKt.bundleOf() with no pairs: an empty bundle. */
    public static Bundle createBundle() {
        return new Bundle();
    }

    /** CollectionsKt.throwCountOverflow */
    public static void throwCountOverflow() {
        // Throws ArithmeticException; it is called when a count passes Int.MAX_VALUE.
        CollectionsKt.throwCountOverflow();
    }

    /** CollectionsKt.throwIndexOverflow */
    public static void throwIndexOverflow() {
        // Throws ArithmeticException; it is called when an index passes Int.MAX_VALUE.
        CollectionsKt.throwIndexOverflow();
    }

    /** CollectionsKt.toList */
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        // A copy, so later changes to elements don't show; sizes 0 and 1 give an immutable list.
        return CollectionsKt.toList((Iterable<T>) elements);
    }

    /**
     * App member: builds a layout part in one of two variants, the first on phones and the second
     * on tablets (smallest width 600dp and more).
     */
    public static <T> T select(android.content.Context context, kotlin.jvm.functions.Function0<? extends T> phone, kotlin.jvm.functions.Function0<? extends T> tablet) {
        // 600 is the sw600dp resource threshold: a 411dp-wide phone gets phone, and an 800dp
        // tablet gets tablet. Only the chosen factory runs.
        boolean isTablet = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        return isTablet ? tablet.invoke() : phone.invoke();
    }
}
