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

    /** A gender kept as an int (0 none, else ordinal + 1) written by its constant's name. */
    public static String o(int gender) {
        return com.yandex.passport.api.Gender.values()[gender - 1].name();
    }

    /** The int form (ordinal + 1) of a gender read back by its constant's name. */
    public static int t(String name) {
        return com.yandex.passport.api.Gender.valueOf(name).ordinal() + 1;
    }
}
