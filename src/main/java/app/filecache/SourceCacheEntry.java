package app.filecache;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import td.v;

public final class SourceCacheEntry extends CacheEntry {
   public boolean closed;
   public final Metadata metadata;
   public td.g_2 source;

   /**
    * The file must be a directory. If it is not, construction fails after the fields are already
    * set.
    */
   public SourceCacheEntry(td.g_2 source, File file, Metadata metadata) {
      Intrinsics.checkNotNullParameter(source, "source");
      this.metadata = metadata;
      this.source = source;
      if (!file.isDirectory()) {
         throw new IllegalArgumentException("cacheDirectory must be a directory.".toString());
      }
   }

   @Override
   public final synchronized void close() {
      // Marking closed first makes later openSink calls throw instead of handing out a closed
      // source.
      this.closed = true;
      td.g_2 current = this.source;
      if (current != null) {
         t.e_2.a(current);
      }
   }

   @Override
   public final Metadata getMetadata() {
      return this.metadata;
   }

   /**
    * Returns the source given at construction until close. After close, every call throws
    * IllegalStateException.
    */
   @Override
   public final td.g_2 openSink() {
      synchronized (this) {
         if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
         }
         td.g_2 current = this.source;
         if (current != null) {
            return current;
         }
         // No backing file exists once the source has been released.
         v system = td.l_2.a;
         Intrinsics.checkNotNull((Object) null);
         throw null;
      }
   }
}
