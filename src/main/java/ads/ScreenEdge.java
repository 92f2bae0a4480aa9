/*
 * The four screen edges (upper, bottom, right and left), with no attached data.
 */
package ads;

public enum ScreenEdge {
    UPPER,
    BOTTOM,
    RIGHT,
    LEFT
}
