// Stand-in for Firebase's LibraryVersionComponent (not served by any registry): the version extractor type.
package versions;

public final class LibraryVersion {
    /** Reads a library version value from a context. */
    public interface Extractor {
        String d(Object context);
    }
}
