// Stand-in for Firebase's LibraryVersionComponent (not served by any registry), under the second name the code gives it: the value extractor type.
package library;

public final class LibraryComponent {
    /** Reads a library version value from a context. */
    public interface ValueExtractor {
        String extract(Object context);
    }
}
