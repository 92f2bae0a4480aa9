/*
 * Immutable pair of two preference key names, v1Name and v2Name, with value-based equality, so two
 * pairs holding the same names compare equal and hash alike.
 */
package app.consent;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentPreference {

    public final String v1Name;
    public final String v2Name;

    public ConsentPreference(String str, String str2) {
        this.v1Name = str;
        this.v2Name = str2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.l("ConsentPreference(v1Name=");
        builder.append(this.v1Name);
        builder.append(", v2Name=");
        return androidx.appcompat.widget.e_2.i(builder, this.v2Name, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentPreference)) {
            return false;
        }
        ConsentPreference consentPreference = (ConsentPreference) obj;
        // Intrinsics.areEqual compares with equals and counts two nulls as equal, so each field is
        // compared without a null check.
        if (!Intrinsics.areEqual(this.v1Name, consentPreference.v1Name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.v2Name, consentPreference.v2Name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is 31 * hash(v1Name) + hash(v2Name) in wrapping int arithmetic; for example,
        // hashes 2 and 5 give 67, so equal pairs always hash equal, as equals requires.
        int hashCode = this.v1Name.hashCode();
        return this.v2Name.hashCode() + (hashCode * 31);
    }

}
