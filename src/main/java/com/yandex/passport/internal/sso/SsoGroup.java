/*
 * Value wrapper around a list of SsoApplication entries; equality and hashing both delegate to the
 * list, so two groups match when their lists hold equal applications in the same order.
 */
package com.yandex.passport.internal.sso;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SsoGroup {
    public final List<SsoApplication> applications;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SsoGroup(applications=");
        sb.append(applications);
        sb.append(')');
        return sb.toString();
    }

    public SsoGroup(List<SsoApplication> applications) {
        Intrinsics.checkNotNullParameter(applications, "applications");
        // The list reference is stored as passed, so later changes to that list show through this
        // group.
        this.applications = applications;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SsoGroup)) return false;

        SsoGroup group = (SsoGroup) other;
        if (!Intrinsics.areEqual(this.applications, group.applications)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.applications.hashCode();
    }
}
