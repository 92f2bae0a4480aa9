/*
 * Enumerates the two decode pixel formats a caller may prefer.
 */
package app.image.options;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    DecodeFormat() {
    }
}
