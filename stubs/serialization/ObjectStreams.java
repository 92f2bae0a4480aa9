// Stand-in for an ad SDK's object-stream helper (not served by any registry): opens an ObjectInputStream over a stream.
package serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UncheckedIOException;

public final class ObjectStreams {
    public interface ObjectInputStreamProvider {
        ObjectInputStream provideObjectInputStream(InputStream inputStream);
    }

    public static ObjectInputStream createObjectInputStream(InputStream inputStream) {
        try {
            return new ObjectInputStream(inputStream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
