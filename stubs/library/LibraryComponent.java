// R8's second name for firebase-common's LibraryVersionComponent (served): its VersionExtractor.
package library;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class LibraryComponent {
    /** Reads a library version value from a context. */
    public interface ValueExtractor extends LibraryVersionComponent.VersionExtractor<Object> {
    }
}
