/*
 * Helpers over 1-based int codes. zeroBased and matches reject 0, hashOf gives the zero-based
 * ordinal, and copyPrefix copies the start of a fixed 1..21 sequence.
 */
package app.filecache;

public final class GravityMapper {
   public static final int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21};

   public static final boolean matches(int value, int saveGravity) {
      if (value != 0) {
         return value == saveGravity;
      }
      // throw null raises a NullPointerException, which is how 0 is rejected.
      throw null;
   }

   // Values are 1-based; 0 is rejected.
   public static final int zeroBased(int value) {
      if (value != 0) {
         // For example, 1 becomes 0 and 21 becomes 20.
         return value - 1;
      }
      throw null;
   }

   public static final int[] copyPrefix(int zeroBasedSize) {
      int[] target = new int[zeroBasedSize];
      // For example, 3 gives {1, 2, 3}. A size above 21 throws IndexOutOfBoundsException, and a
      // negative size throws NegativeArraySizeException at the allocation above.
      System.arraycopy(sequence, 0, target, 0, zeroBasedSize);
      return target;
   }

   /** hashCode() of a 1-based enum value: its ordinal. */
   public static final int hashOf(int value) {
      return zeroBased(value);
   }
}
