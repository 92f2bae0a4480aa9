/*
 * One side of a Size: either a positive pixel count or the shared Undefined marker. Pixels
 * compares and hashes by its count and prints it as a bare number. Undefined does not override
 * equals, so it compares by identity and its single instance serves as the marker.
 */
package app.size;

import androidx.annotation.Px;

public abstract class Dimension {
    public static final class Pixels extends Dimension {
        public final int pixels;

        public Pixels(@Px int i) {
            this.pixels = i;
            boolean z = true;
            // Zero and negative counts, such as 0 or -5, are rejected with
            // IllegalArgumentException.
            if (!(i > 0)) {
                z = false;
            }
            if (!z) {
                throw new IllegalArgumentException("px must be > 0.".toString());
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pixels) || this.pixels != ((Pixels) obj).pixels) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.pixels;
        }

        @Override
        public final String toString() {
            return String.valueOf(this.pixels);
        }
    }

    public static final class Undefined extends Dimension {
        public static final Undefined instance = new Undefined();

        @Override
        public final String toString() {
            return "Dimension.Undefined";
        }
    }
}
