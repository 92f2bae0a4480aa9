/*
 * Wraps a SlothInteractor as a value object whose equality, hash and string form all delegate to
 * that interactor.
 */
package com.yandex.passport.sloth.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SlothUiData {

    public final SlothInteractor interactor;

    public SlothUiData(SlothInteractor slothInteractor) {
        // Rejects a null interactor, so hashCode can call it without a null check.
        Intrinsics.checkNotNullParameter(slothInteractor, "interactor");
        this.interactor = slothInteractor;
    }

    public String toString() {
        StringBuilder builder = androidx.activity.e_2.l("SlothUiData(interactor=");
        builder.append(this.interactor);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlothUiData)) {
            return false;
        }
        return Intrinsics.areEqual(this.interactor, ((SlothUiData) obj).interactor);
    }

    public int hashCode() {
        return this.interactor.hashCode();
    }
}
