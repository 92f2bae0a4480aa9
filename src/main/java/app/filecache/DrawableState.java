/*
 * Value pair of a Drawable and an enabled flag, compared by both fields.
 */
package app.filecache;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableState {
   public final Drawable drawable;
   public final boolean enabled;

   public DrawableState(Drawable drawable, boolean enabled) {
      this.drawable = drawable;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof DrawableState) {
         DrawableState drawableState = (DrawableState) other;
         // areEqual treats two null drawables as equal.
         if (Intrinsics.areEqual(this.drawable, drawableState.drawable) && this.enabled == drawableState.enabled) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Needs a non-null drawable. For example, drawable hash 10 with enabled true gives 10 * 31 +
      // 1231 = 1541.
      return Boolean.hashCode(this.enabled) + (this.drawable.hashCode() * 31);
   }
}
