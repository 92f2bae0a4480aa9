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
        // For example, "id=" and 42 give "id=42".
        return text + number;
    }

    /** Appends the value and the closing character, then returns the text. */
    public static String i(StringBuilder builder, Object value, char end) {
        // The builder itself keeps the appended text, and the result is all of it, not just the
        // tail.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A gender kept as an int (0 none, else ordinal + 1) written by its constant's name. */
    public static String o(int gender) {
        // Gender 0 (none) is not accepted: index -1 throws.
        return com.yandex.passport.api.Gender.values()[gender - 1].name();
    }

    /** The int form (ordinal + 1) of a gender read back by its constant's name. */
    public static int t(String name) {
        // An unknown name throws from valueOf.
        return com.yandex.passport.api.Gender.valueOf(name).ordinal() + 1;
    }

    /** Short codes of the social providers, in the order of their numeric codes (1 based). */
    private static final String[] SOCIAL_CODES = {"vk", "fb", "tw", "mr", "gg", "ok", "ms", "yh", "ra", "esia", "other"};

    /** The short code the backend knows for a social provider's numeric code (1 vk … 11 other). */
    public static String c(int socialCode) {
        // Code 2 gives "fb" and 10 gives "esia"; 0 or anything above 11 is out of the array and
        // throws.
        return SOCIAL_CODES[socialCode - 1];
    }

    /** A social provider's numeric code written for toString(): its short code, or "null" for 0. */
    public static String q(int socialCode) {
        // Only 0 is mapped to "null"; other out-of-range codes still throw through c.
        return socialCode == 0 ? "null" : c(socialCode);
    }

    /** A login validation state kept as an int (0 none, else 1 based) written by its name. */
    public static String r(int validationState) {
        // Unlike b_2.c, values outside 1 to 4 never throw; they print as "null".
        switch (validationState) {
            case 1: return "INDETERMINATE";
            case 2: return "PROGRESS";
            case 3: return "VALID";
            case 4: return "INVALID";
            default: return "null";
        }
    }
}
