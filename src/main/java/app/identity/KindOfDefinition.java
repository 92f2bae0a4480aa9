/*
 * Wraps one string as a ValueHolder; getValue, toString, equals and hashCode all come from that
 * string, so two instances holding equal strings are equal.
 */
package app.identity;

import z9.Intrinsics;

public final class KindOfDefinition implements ValueHolder {
    public final String value;

    public KindOfDefinition(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof test accepts only this exact type.
        if (!(other instanceof KindOfDefinition)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, ((KindOfDefinition) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
