/*
 * Immutable pair of width and height dimensions, each in pixels or Undefined; UNDEFINED uses the
 * Undefined marker for both sides. Equality checks width and then height, and the hash combines
 * them as width times 31 plus height.
 */
package app.size;

import androidx.activity.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class Size {
    public static final SizeCompanion Companion = new SizeCompanion();

    public static final Size UNDEFINED;

    public final Dimension height;
    public final Dimension width;

    public static final class SizeCompanion {
    }

    static {
        Dimension.Undefined undefined = Dimension.Undefined.instance;
        // Built once at class load, so every Size.UNDEFINED reference shares one object.
        UNDEFINED = new Size(undefined, undefined);
    }

    public Size(Dimension dimension, Dimension dimension2) {
        this.width = dimension;
        this.height = dimension2;
    }

    @Override
    public final String toString() {
        StringBuilder l = e_2.l("Size(width=");
        l.append(this.width);
        l.append(", height=");
        l.append(this.height);
        l.append(')');
        return l.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        if (!Intrinsics.areEqual(this.width, size.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, size.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With width Pixels(100) and height Pixels(50), the hash is 100 * 31 + 50 = 3150.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }
}
