/*
 * Defines the two game genres, each with a text label, and picks the default genre once, when the
 * class is loaded. The static block looks for the genre whose label is "role". If no genre has
 * that label, class loading fails.
 */
package app.genre;

import kotlin.jvm.internal.Intrinsics;

public enum Genre {
    MATCH3("match3"),
    ROLE("role");

    public static final Companion Companion = new Companion();
    public static final Genre defaultGenre;
    public final String label;

    public static final class Companion {
    }

    // Resolves the genre configured as the default one.
    static {
        try {
            Genre[] values = values();
            int length = values.length;
            int i = 0;
            // Checks each genre in declaration order. The ROLE entry has the label "role", so the
            // loop stops on the second pass with defaultGenre set to ROLE.
            while (true) {
                if (i >= length) {
                    // This is thrown inside a static initializer, so the first use of Genre fails
                    // with an initialization error.
                    throw new Exception("The value of genre=='role' property in gradle.properties does not match any expected value. If a new genre was invented, then specify it in Genre enum.");
                }
                Genre genre = values[i];
                if (Intrinsics.areEqual(genre.label, "role")) {
                    defaultGenre = genre;
                    break;
                }
                i++;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    Genre(String label) {
        this.label = label;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does no check at run time and throws the original
        // object unchanged.
        throw (T) thrown;
    }
}
