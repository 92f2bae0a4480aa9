/*
 * Result carrying a list of SlothError. The constructor stores the caller's list reference as it
 * is, so any later change to that list shows through errors, equals and hashCode.
 */
package com.yandex.passport.sloth;

import java.util.List;

public final class SlothErrorResult implements SlothResult {

    public final List<SlothError> errors;

    public SlothErrorResult(List<SlothError> list) {
        z9.k_2.h(list, "errors");
        this.errors = list;
    }

    public int hashCode() {
        return this.errors.hashCode();
    }

    public String toString() {
        return androidx.activity.e_2.j(androidx.activity.e_2.l("SlothErrorResult(errors="), this.errors, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlothErrorResult)) {
            return false;
        }
        return z9.k_2.c(this.errors, ((SlothErrorResult) obj).errors);
    }
}
