package androidx.concurrent.futures;

/**
 * R8 outlines of the app: instruction sequences shared by many hashCode() and toString() sites,
 * pulled into static methods.
 */
public final class a_2 {
    private a_2() {
    }

    /** One step of a data-class hash: (hash + value.hashCode()) * multiplier. */
    public static int b(Object value, int hash, int multiplier) {
        // Hash 1, value hash 2 and multiplier 31 give 93. A null value throws.
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends the flag and the closing character, then returns the text. */
    public static String i(StringBuilder builder, boolean value, char end) {
        // Writes "true" or "false" before the closing character.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
