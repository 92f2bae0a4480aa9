// Stand-in for firebase-common's LibraryVersionComponent under R8's names (the served VersionExtractor calls its method extract, not d): the version extractor type.
package versions;

public final class LibraryVersion {
    /** Reads a library version value from a context. */
    public interface Extractor {
        String d(Object context);
    }
}
