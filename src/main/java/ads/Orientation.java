/*
 * Screen orientation values, landscape or portrait, with no attached data.
 */
package ads;

public enum Orientation {
    LANDSCAPE,
    PORTRAIT
}
