/*
 * Two marker events for the manager's event stream, Idle and Pending, neither carrying data;
 * neither overrides equals, so equality is identity against each shared INSTANCE.
 */
package passport;

public interface PassportEvent {
    public static final class Idle implements PassportEvent {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Pending implements PassportEvent {
        public static final Pending INSTANCE = new Pending();
    }
}
