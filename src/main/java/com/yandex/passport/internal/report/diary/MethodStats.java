/*
 * Immutable value holding a method name and a count, with equality and hashing over both fields.
 */
package com.yandex.passport.internal.report.diary;

import androidx.activity.e_2;
import androidx.appcompat.widget.c_2;
import z9.Intrinsics;

public final class MethodStats {
    public final int count;
    public final String name;

    public MethodStats(String name, int count) {
        Intrinsics.h(name, "name");
        this.name = name;
        this.count = count;
    }

    public String toString() {
        // The text label reads DiaryMethodStats, not the class name.
        StringBuilder builder = e_2.l("DiaryMethodStats(name=");
        builder.append(this.name);
        builder.append(", count=");
        return c_2.f(builder, this.count, ')');
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MethodStats)) {
            return false;
        }
        MethodStats methodStats = (MethodStats) other;
        return Intrinsics.c(this.name, methodStats.name) && this.count == methodStats.count;
    }

    public int hashCode() {
        // Uses the 31-multiplier pattern over the same fields equals compares, so equal objects
        // hash alike. For example, name "a" (hash 97) and count 2 give 97 * 31 + 2 = 3009.
        return Integer.hashCode(this.count) + this.name.hashCode() * 31;
    }
}
