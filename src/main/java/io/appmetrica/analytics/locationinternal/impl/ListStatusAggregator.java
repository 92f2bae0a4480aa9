package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreutils.internal.collection.CollectionUtils;

import java.util.List;

public final class ListStatusAggregator implements StatusSource {

    @NonNull
    private final List<StatusItem> items;

    public ListStatusAggregator(@NonNull List<StatusItem> list) {
        // The list is copied, so later changes to the caller's list do not affect the counts.
        this.items = CollectionUtils.unmodifiableListCopy(list);
    }

    // Counts the items per status type; the first type wins over the third, which wins over the rest.
    @NonNull
    @Override
    public final int getOverallStatus() {
        // Each item's status is counted into its ordinal slot, so any status whose ordinal is
        // outside the values(3) range throws ArrayIndexOutOfBoundsException.
        int[] iArr = new int[StatusTypes.values(3).length];
        for (StatusItem statusItem : this.items) {
            iArr[StatusTypes.ordinal(statusItem.getStatus())]++;
        }
        // With no items at all every count is zero, so the result falls through to 2.
        return iArr[0] > 0 ? 1 : iArr[2] > 0 ? 3 : 2;
    }
}
