/*
 * Marker interface with no methods; EmptyLocation is its shared default instance, which has no
 * members.
 */
package app.location;

public interface LocationHolder {

    static final class EmptyLocation implements LocationHolder {
        public static final EmptyLocation instance = new EmptyLocation();
    }
}
