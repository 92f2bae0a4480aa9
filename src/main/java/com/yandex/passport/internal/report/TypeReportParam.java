/*
 * Sensitive report entry named type that labels an UpgradeCheckMode.
 */
package com.yandex.passport.internal.report;

import com.yandex.passport.internal.upgrader.UpgradeCheckMode;

import kotlin.NoWhenBranchMatchedException;

public final class TypeReportParam implements ReportParam {
    public final String key;
    public final String value;

    @Override
    public final String getName() {
        return this.key;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean isSensitive() {
        return true;
    }

    public TypeReportParam(UpgradeCheckMode upgradeCheckMode) {
        String str;
        String str2 = "type";
        this.key = str2;
        // The mapping goes by ordinal: 0 gives cached, 1 gives actual and 2 gives relevance_check.
        // Reordering the enum constants changes the labels, and any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = upgradeCheckMode.ordinal();
        if (ordinal == 0) {
            str = "cached";
        } else if (ordinal == 1) {
            str = "actual";
        } else {
            if (ordinal == 2) {
                str = "relevance_check";
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        this.value = str;
    }
}
