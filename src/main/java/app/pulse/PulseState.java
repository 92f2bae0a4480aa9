/*
 * Holds two fixed flags, visible and active.
 */
package app.pulse;

public final class PulseState {
    public final boolean active;
    public final boolean visible;

    /**
     * The constructor takes visible first, which is the reverse of the order in which the fields
     * are declared.
     */
    public PulseState(boolean visible, boolean active) {
        this.visible = visible;
        this.active = active;
    }
}
