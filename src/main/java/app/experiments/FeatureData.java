/*
 * Immutable record of one remotely configured feature as read by StateUpdate: a name matched
 * against a feature's label, an optional enabled flag and an optional parameter list. Equality and
 * hashing cover all three fields, so two entries with the same name but different flags or params
 * are unequal.
 */
package app.experiments;

import java.util.List;

import androidx.activity.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureData {

    public final String name;
    public final Boolean isEnabled;
    public final List<ParamData> params;

    /**
     * Only name is null-checked; isEnabled and params may be null, and StateUpdate treats either
     * null as absent from config.
     */
    public FeatureData(String name, Boolean isEnabled, List<ParamData> params) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.isEnabled = isEnabled;
        this.params = params;
    }

    @Override
    public final String toString() {
        StringBuilder builder = e_2.l("FeatureData(name=");
        builder.append(this.name);
        builder.append(", isEnabled=");
        builder.append(this.isEnabled);
        builder.append(", params=");
        return e_2.j(builder, this.params, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureData)) {
            return false;
        }
        FeatureData featureData = (FeatureData) other;
        if (!Intrinsics.areEqual(this.name, featureData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isEnabled, featureData.isEnabled)) {
            return false;
        }
        return Intrinsics.areEqual(this.params, featureData.params);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        Boolean enabled = this.isEnabled;
        // Computed as (name hash * 31 + flag hash) * 31 + params hash, with a null flag counting
        // as 0.
        return this.params.hashCode() + ((hashCode + (enabled == null ? 0 : enabled.hashCode())) * 31);
    }
}
