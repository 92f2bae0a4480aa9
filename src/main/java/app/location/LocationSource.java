/*
 * Declares a single no-argument method, getLocation, that returns nothing.
 */
package app.location;

public interface LocationSource {
    void getLocation();
}
