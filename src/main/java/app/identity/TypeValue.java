/*
 * Identifies a Kotlin class by the full name that Koin's getFullName gives when the object is
 * built. getValue, equals and hashCode all use that stored name, and toString wraps it in quotes
 * after a q: prefix.
 */
package app.identity;

import org.koin.ext.KClassExtKt;

import kotlin.reflect.KClass;

import z9.Intrinsics;

public final class TypeValue implements ValueHolder {
    public final KClass<?> type;
    public final String typeName;

    public TypeValue(KClass<?> type) {
        this.type = type;
        // The name is computed once here, so later getValue, equals and hashCode calls only read
        // this field.
        typeName = KClassExtKt.getFullName(type);
    }

    @Override
    public final String getValue() {
        return typeName;
    }

    @Override
    public final String toString() {
        return "q:'" + typeName + '\'';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the same runtime class, then compares names only, so two holders for different
        // KClass objects with the same full name are equal.
        if (other != null && TypeValue.class == other.getClass()) {
            if (!Intrinsics.areEqual(typeName, ((TypeValue) other).typeName)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return typeName.hashCode();
    }
}
