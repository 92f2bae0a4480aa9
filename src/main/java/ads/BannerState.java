/*
 * Models whether a banner is on screen: Hidden carries no data, while Visible records the block
 * id, ad library, orientation, screen edge, size and revenue data of the shown banner. Visible has
 * value semantics, so two states built from equal fields compare equal and hash alike, which lets
 * callers tell that nothing changed.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public interface BannerState {
    final class Hidden implements BannerState {
        /**
         * Hidden keeps Object's identity equality, so comparisons work only when every caller uses
         * this shared INSTANCE rather than a new Hidden.
         */
        public static final BannerState.Hidden INSTANCE = new BannerState.Hidden();
    }

    final class Visible implements BannerState{
        public final String blockId;
        public final AdLibrary library;
        public final Orientation orientation;
        public final ScreenEdge position;
        public final int size;
        public final String revenueData;

        /**
         * Every reference field is checked for null, so a Visible never holds a null reference.
         */
        public Visible(String blockId, AdLibrary library, Orientation orientation, ScreenEdge position, int size, String revenueData) {
            Intrinsics.checkNotNullParameter(blockId, "blockId");
            Intrinsics.checkNotNullParameter(library, "library");
            Intrinsics.checkNotNullParameter(orientation, "orientation");
            Intrinsics.checkNotNullParameter(position, "position");
            Intrinsics.checkNotNullParameter(revenueData, "revenueData");
            this.blockId = blockId;
            this.library = library;
            this.orientation = orientation;
            this.position = position;
            this.size = size;
            this.revenueData = revenueData;
        }

        public int hashCode() {
            // Folds the fields in declaration order as h = h * 31 + next, using the same fields as
            // equals; int overflow just wraps, which does no harm to hashing.
            return (((((((((this.blockId.hashCode() * 31) + this.library.hashCode()) * 31) + this.orientation.hashCode()) * 31) + this.position.hashCode()) * 31) + this.size) * 31) + this.revenueData.hashCode();
        }

        public String toString() {
            return "Visible(blockId=" + this.blockId + ", library=" + this.library + ", orientation=" + this.orientation + ", position=" + this.position + ", size=" + this.size + ", revenueData=" + this.revenueData + ')';
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof  Visible)) {
                return false;
            } else {
                Visible that = (Visible)other;
                if (!Intrinsics.areEqual(this.blockId, that.blockId)) {
                    return false;
                } else if (this.library != that.library) {
                    return false;
                } else if (this.orientation != that.orientation) {
                    return false;
                } else if (this.position != that.position) {
                    return false;
                } else if (this.size != that.size) {
                    return false;
                } else if (!Intrinsics.areEqual(this.revenueData, that.revenueData)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
