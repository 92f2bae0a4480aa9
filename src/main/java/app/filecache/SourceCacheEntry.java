/*
 * Cache entry that wraps an already open BufferedSink. openSink returns that sink while the entry
 * is open, and close marks the entry closed and hands the sink to a helper. The constructor
 * requires the given File to be a directory, throwing IllegalArgumentException otherwise, and
 * keeps no reference to it.
 */
package app.filecache;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import okio.FileSystem;

public final class SourceCacheEntry extends CacheEntry {
   public boolean closed;
   public final Metadata metadata;
   /**
    * Set at construction from a non-null argument; openSink returns it while it stays set.
    */
   public okio.BufferedSink source;

   public SourceCacheEntry(okio.BufferedSink source, File file, Metadata metadata) {
      Intrinsics.checkNotNullParameter(source, "source");
      this.metadata = metadata;
      this.source = source;
      if (!file.isDirectory()) {
         throw new IllegalArgumentException("cacheDirectory must be a directory.".toString());
      }
   }

   @Override
   public final synchronized void close() {
      this.closed = true;
      okio.BufferedSink current = this.source;
      if (current != null) {
         t.e_2.a(current);
      }
   }

   @Override
   public final Metadata getMetadata() {
      return this.metadata;
   }

   /**
    * Not declared synchronized, but it locks the entry for its whole body, so it cannot interleave
    * with close.
    */
   @Override
   public final okio.BufferedSink openSink() {
      synchronized (this) {
         // Throws once close has run, even though the source field still holds the sink.
         if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
         }
         okio.BufferedSink current = this.source;
         if (current != null) {
            return current;
         }
         // No backing file exists once the source has been released.
         FileSystem system = okio.FileSystem.SYSTEM;
         Intrinsics.checkNotNull((Object) null);
         throw null;
      }
   }
}
