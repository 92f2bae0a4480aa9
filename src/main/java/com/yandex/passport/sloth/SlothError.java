/*
 * Wraps one error code string. Equality, hashing and toString all derive from value. A static set
 * built from a single code string sits beside an empty Companion.
 */
package com.yandex.passport.sloth;

import java.util.Set;

public final class SlothError {
    public static final Companion Companion = new Companion();

    public static final Set<String> wrongWayCodes = xe.b_2.F0("2fa.ya_team_wrong_way");

    public final String value;

    public SlothError(String str) {
        z9.k_2.h(str, "value");
        this.value = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlothError)) {
            return false;
        }
        return z9.k_2.c(this.value, ((SlothError) obj).value);
    }

    public int hashCode() {
        // The hash is value's own hash, which keeps it consistent with equals, since equals also
        // compares value.
        return this.value.hashCode();
    }

    public String toString() {
        return androidx.appcompat.widget.e_2.i(androidx.activity.e_2.l("SlothError(value="), this.value, ')');
    }

    public static final class Companion {
    }
}
