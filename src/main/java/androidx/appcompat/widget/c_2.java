package androidx.appcompat.widget;

/**
 * R8 outlines of the app: instruction sequences shared by many hashCode() and toString() sites,
 * pulled into static methods.
 */
public final class c_2 {
    private c_2() {
    }

    /** The language code of a RuDomainLanguage value (1-based, as the shrinker numbered them). */
    public static String a(int language) {
        // Language 0 gives index -1 and throws.
        return ads.crypto.RuDomainLanguage.values()[language - 1].getCode();
    }

    /** One step of a data-class hash: (hash + value.hashCode()) * multiplier. */
    public static int c(Object value, int hash, int multiplier) {
        // Hash 0, value hash 5 and multiplier 31 give 155. Overflow wraps silently, and a null
        // value throws.
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends the number and the closing character, then returns the text. */
    public static String f(StringBuilder builder, int value, char end) {
        // The builder keeps the appended text as well.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the number and the closing text, then returns the text. */
    public static String g(StringBuilder builder, long value, String end) {
        // For example, "size=" with 10 and "ms)" gives "size=10ms)".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
