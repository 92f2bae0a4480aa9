/*
 * Value holder for an optional onClose callback of type Function1<T, Unit>, with toString, equals
 * and hashCode all based on that one field.
 */
package app.callbacks;

import androidx.activity.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Callbacks<T> {
    public final Function1<T, Unit> onClose = null;

    public Callbacks() {
    }

    @Override
    public final String toString() {
        return e_2.l("Callbacks(onClose=").append(this.onClose).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Callbacks)) {
            return false;
        }
        // Equality compares onClose with null-aware areEqual, which matches hashCode mapping a
        // null onClose to 0.
        return Intrinsics.areEqual(this.onClose, ((Callbacks) obj).onClose);
    }

    @Override
    public final int hashCode() {
        Function1<T, Unit> function1 = this.onClose;
        return function1 == null ? 0 : function1.hashCode();
    }

    /**
     * This constructor ignores its arguments; onClose keeps its null initializer.
     */
    public Callbacks(Function1 onClose, int mask, DefaultConstructorMarker marker) {
    }
}
