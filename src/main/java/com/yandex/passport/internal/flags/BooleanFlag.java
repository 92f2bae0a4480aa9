/*
 * Boolean flag whose values are stored as the text "1" and "0". parse turns stored text back into
 * a Boolean, serialize does the reverse, and its type code is 1.
 */
package com.yandex.passport.internal.flags;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanFlag extends Flag<Boolean> {
    public BooleanFlag(String str, boolean z) {
        super(str, Boolean.valueOf(z), 1, (DefaultConstructorMarker) null);
    }

    @Override
    public Boolean parse(String value) {
        // Only the exact strings "0" and "1" are recognised. Any other text, such as "true", "" or
        // " 1", falls back to the default, so parse("yes") on a flag built with true returns true.
        if (Intrinsics.areEqual(value, "0")) {
            return false;
        } else {
            return Intrinsics.areEqual(value, "1") ? true : (Boolean) this.defaultValue;
        }
    }

    @Override
    public String serialize(Boolean value) {
        // A null value has no text form and is passed on as null.
        if (value == null) {
            return null;
        } else if (Intrinsics.areEqual(value, true)) {
            return "1";
        } else {
            if (Intrinsics.areEqual(value, false)) {
                return "0";
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
