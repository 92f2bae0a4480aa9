package androidx.activity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 outlines of the app: instruction sequences shared by many toString() and formatting sites,
 * pulled into static methods.
 */
public final class e_2 {
    private e_2() {
    }

    /** first + second + third */
    public static String h(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends the value and the closing character, then returns the text. */
    public static String j(StringBuilder builder, Object value, char end) {
        builder.append(value);
        // The value goes through append(Object), so null appears as "null".
        builder.append(end);
        return builder.toString();
    }

    /** String.format(format, *args) over the first count arguments, checked not null. */
    public static String k(Object[] args, int count, String format, String expression) {
        // Only the first count arguments reach the format: with {a, b, c} and count 2, the format
        // sees a and b. A count above the length pads with nulls.
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    /**
     * The category name of an ad error type (an int-coded enum, counted from 1): the app's own
     * kinds by name, the ad library's request error codes as ERROR_ and the type.
     */
    public static String t(int type) {
        switch (type) {
            case 1:
                return "INTERNAL_ERROR";
            case 7:
                return "NO_REWARD";
            case 9:
                return "NOT_READY";
            case 14:
                return "ADLIB_NOT_READY";
            default:
                // Any other type, for example 3, gives "ERROR_3".
                return "ERROR_" + type;
        }
    }

    /** A builder starting with the text. */
    public static StringBuilder l(String start) {
        return new StringBuilder(start);
    }
}
