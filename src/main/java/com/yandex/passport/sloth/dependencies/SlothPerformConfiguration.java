/*
 * Value wrapper around a list of CommandBinders. Its equality, hash and string form all come from
 * that one list.
 */
package com.yandex.passport.sloth.dependencies;

import z9.Intrinsics;

import java.util.List;

public final class SlothPerformConfiguration {
    public final List<CommandBinder> binders;

    public SlothPerformConfiguration(List<? extends CommandBinder> list) {
        // The cast is unchecked, and the list is kept as passed in, so later changes the caller
        // makes to it show through here. Null is not rejected.
        this.binders = (List<CommandBinder>) list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlothPerformConfiguration)) {
            return false;
        }
        SlothPerformConfiguration slothPerformConfiguration = (SlothPerformConfiguration) obj;
        // Two configurations are equal when their binder lists are equal element by element in
        // order.
        if (!Intrinsics.areEqual(this.binders, slothPerformConfiguration.binders)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null list, which the constructor accepts, makes this throw NullPointerException.
        return this.binders.hashCode();
    }

    public final String toString() {
        return androidx.activity.e_2.j(androidx.activity.e_2.l("SlothPerformConfiguration(binders="), this.binders, ')');
    }
}
