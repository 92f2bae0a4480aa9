package androidx.appcompat.widget;

/**
 * R8 outlines of the app: instruction sequences shared by many toString() and message sites,
 * pulled into static methods.
 */
public final class b_2 {
    private b_2() {
    }

    /** text + number */
    public static String h(String text, int number) {
        return text + number;
    }

    /** Appends the value and the closing character, then returns the text. */
    public static String i(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
