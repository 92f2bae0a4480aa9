/*
 * Metadata subtype built from a file name; the constructor ignores its argument, so instances
 * carry no data.
 */
package app.filecache;

public final class FileNameMetadata extends CacheEntry.Metadata {
   public FileNameMetadata(String fileName) {
   }
}
