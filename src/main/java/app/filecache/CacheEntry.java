/*
 * Abstract cache entry that can be closed, exposes a Metadata value and opens a buffered okio sink
 * for writing its content.
 */
package app.filecache;

import java.io.Closeable;
import java.io.IOException;

public abstract class CacheEntry implements Closeable {

   public static abstract class Metadata {
   }

   public abstract Metadata getMetadata();

   public abstract okio.BufferedSink openSink() throws IOException;
}
