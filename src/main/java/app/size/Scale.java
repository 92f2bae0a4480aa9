/*
 * Enumerates two scale modes, FILL and FIT, with no other state.
 */
package app.size;

public enum Scale {
    FILL,
    FIT
}
