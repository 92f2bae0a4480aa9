/*
 * Immutable pair of a lazy flag and an int limit; DEFAULT holds false and 0.
 */
package app.filecache;

public final class FetchOptions {
   public static final FetchOptions DEFAULT = new FetchOptions(false, 0);
   public final boolean lazy;
   public final int limit;

   public FetchOptions(boolean lazy, int limit) {
      this.lazy = lazy;
      this.limit = limit;
   }
}
