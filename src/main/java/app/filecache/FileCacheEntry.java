package app.filecache;

import java.io.Closeable;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import td.b0_2;
import td.e0_2;
import td.x;

/**
 * Cache entry that writes to a file. Its sink is created on first request and then reused.
 */
public final class FileCacheEntry extends CacheEntry {
   public final b0_2 file;
   public final td.l_2 fileSystem;
   public final String key;
   public final Closeable resource;
   public boolean closed;
   public final Metadata metadata;
   public e0_2 sink;

   public FileCacheEntry(b0_2 file, td.l_2 fileSystem, String key, Closeable resource) {
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
      this.file = file;
      this.fileSystem = fileSystem;
      this.key = key;
      this.resource = resource;
      // getMetadata therefore always returns null for this entry.
      this.metadata = null;
   }

   @Override
   public final synchronized void close() {
      // Setting closed first makes later openSink calls fail before the sink and resource are
      // closed.
      this.closed = true;
      e0_2 current = this.sink;
      if (current != null) {
         t.e_2.a(current);
      }
      Closeable closeable = this.resource;
      if (closeable != null) {
         t.e_2.a(closeable);
      }
   }

   @Override
   public final Metadata getMetadata() {
      return this.metadata;
   }

   @Override
   public final synchronized td.g_2 openSink() throws IOException {
      if (!(!this.closed)) {
         throw new IllegalStateException("closed".toString());
      }
      e0_2 current = this.sink;
      if (current != null) {
         return current;
      }
      // Only the first call creates a sink. It is cached, so repeated calls share it.
      td.g_2 buffered = x.c(this.fileSystem.l(this.file));
      this.sink = (e0_2) buffered;
      return buffered;
   }
}
