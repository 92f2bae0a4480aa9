/*
 * Cache entry backed by a file on an okio FileSystem. openSink lazily opens one buffered sink to
 * that file and hands the same sink back on later calls. close marks the entry closed and passes
 * the sink and the extra resource, when present, to a helper. Both methods are synchronized on the
 * entry, so once close has returned openSink only throws.
 */
package app.filecache;

import java.io.Closeable;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okio.Path;
import okio.Sink;
import okio.Okio;

public final class FileCacheEntry extends CacheEntry {
   public final Path file;
   public final okio.FileSystem fileSystem;
   public final String key;
   public final Closeable resource;
   /**
    * Set by close; once it is true, openSink throws IllegalStateException.
    */
   public boolean closed;
   public final Metadata metadata;
   /**
    * Null until the first openSink; caching it here makes repeated calls share one sink.
    */
   public Sink sink;

   public FileCacheEntry(Path file, okio.FileSystem fileSystem, String key, Closeable resource) {
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
      this.file = file;
      this.fileSystem = fileSystem;
      this.key = key;
      this.resource = resource;
      // Always null here, so getMetadata returns null for every instance of this type.
      this.metadata = null;
   }

   @Override
   public final synchronized void close() {
      this.closed = true;
      Sink current = this.sink;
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
   public final synchronized okio.BufferedSink openSink() throws IOException {
      // The double negation throws only when closed is true.
      if (!(!this.closed)) {
         throw new IllegalStateException("closed".toString());
      }
      Sink current = this.sink;
      if (current != null) {
         // The cast holds because openSink stores a BufferedSink in this field.
         return (okio.BufferedSink) current;
      }
      okio.BufferedSink buffered = Okio.buffer(this.fileSystem.sink(this.file));
      this.sink = (Sink) buffered;
      return buffered;
   }
}
