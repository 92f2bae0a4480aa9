/*
 * Metadata subtype that keeps an int index; the name argument is not stored.
 */
package app.filecache;

public final class IndexedMetadata extends CacheEntry.Metadata {
   public final int index;

   public IndexedMetadata(String name, int index) {
      this.index = index;
   }
}
