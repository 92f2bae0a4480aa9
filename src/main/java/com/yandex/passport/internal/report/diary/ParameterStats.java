/*
 * Immutable value of a parameter name, its method name, a value and a count. equals compares all
 * four fields and hashCode combines the same four, so equal objects hash alike.
 */
package com.yandex.passport.internal.report.diary;

import androidx.activity.e_2;
import androidx.appcompat.graphics.drawable.a_2;
import androidx.appcompat.widget.c_2;
import z9.Intrinsics;

public final class ParameterStats {
    public final int count;
    public final String methodName;
    public final String name;
    public final String value;

    public ParameterStats(String name, String methodName, String value, int count) {
        a_2.i(name, "name", methodName, "methodName", value, "value");
        this.name = name;
        this.methodName = methodName;
        this.value = value;
        this.count = count;
    }

    public int hashCode() {
        return Integer.hashCode(this.count) + c_2.c(this.value, c_2.c(this.methodName, this.name.hashCode() * 31, 31), 31);
    }

    public String toString() {
        // The text label reads DiaryParameterStats, not the class name, and lists the fields in
        // constructor order.
        StringBuilder builder = e_2.l("DiaryParameterStats(name=");
        builder.append(this.name);
        builder.append(", methodName=");
        builder.append(this.methodName);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", count=");
        return c_2.f(builder, this.count, ')');
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParameterStats)) {
            return false;
        }
        ParameterStats parameterStats = (ParameterStats) other;
        // The strings are compared first and the count last. Any one differing field makes the
        // objects unequal.
        return Intrinsics.c(this.name, parameterStats.name) && Intrinsics.c(this.methodName, parameterStats.methodName) && Intrinsics.c(this.value, parameterStats.value) && this.count == parameterStats.count;
    }
}
