// Stand-in for the Pulse library's hex digits (not served by any registry).
package encoding;

public final class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }
}
