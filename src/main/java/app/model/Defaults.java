/*
 * Holds a mutable default startType, which starts as "cold" and can be reassigned.
 */
package app.model;

public final class Defaults {
    public String startType = "cold";
}
