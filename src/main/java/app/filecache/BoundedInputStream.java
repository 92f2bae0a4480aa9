/*
 * Wraps an InputStream and passes every read, skip and close straight to it. Only available()
 * differs: it reports a fixed large count until a read returns -1, and 0 after that. Each read
 * overload routes its result through onRead, which is where end of stream is noticed.
 */
package app.filecache;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class BoundedInputStream extends InputStream {
   public final InputStream delegate;
   /**
    * Reads never decrease it; only onRead's end-of-stream check changes it here.
    */
   public int remaining;

   public BoundedInputStream(InputStream delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
      // Reported by available() until the delegate reaches end of stream.
      this.remaining = 1073741824;
   }

   @Override
   public final int available() {
      return this.remaining;
   }

   @Override
   public final void close() throws IOException {
      this.delegate.close();
   }

   /**
    * Returns read unchanged; a -1 from any overload drops available() to 0, and nothing in this
    * class raises it again.
    */
   public final int onRead(int read) {
      if (read == -1) {
         this.remaining = 0;
      }
      return read;
   }

   @Override
   public final int read() throws IOException {
      return onRead(this.delegate.read());
   }

   @Override
   public final int read(byte[] b) throws IOException {
      Intrinsics.checkNotNullParameter(b, "b");
      return onRead(this.delegate.read(b));
   }

   @Override
   public final int read(byte[] b, int off, int len) throws IOException {
      Intrinsics.checkNotNullParameter(b, "b");
      return onRead(this.delegate.read(b, off, len));
   }

   /**
    * Skipping does not go through onRead, so reaching the end by skip leaves available()
    * unchanged.
    */
   @Override
   public final long skip(long n) throws IOException {
      return this.delegate.skip(n);
   }
}
