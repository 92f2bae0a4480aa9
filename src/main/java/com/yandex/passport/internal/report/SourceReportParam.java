/*
 * Sensitive report entry named source whose value names one of three sources.
 */
package com.yandex.passport.internal.report;

import kotlin.NoWhenBranchMatchedException;

public final class SourceReportParam implements ReportParam {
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

    // i is the source's ordinal plus one
    public SourceReportParam(int i) {
        this.key = "source";
        String str;
        // Shifting by one maps 1 to regular, 2 to relevance and 3 to request, so i = 2 gives i2 =
        // 1 and the value relevance; 0, negatives or anything above 3 throw
        // NoWhenBranchMatchedException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                str = "request";
            } else {
                str = "relevance";
            }
        } else {
            str = "regular";
        }
        this.value = str;
    }
}
