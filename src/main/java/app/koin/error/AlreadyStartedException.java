/*
 * Checked exception with a fixed message, raised when a Koin application has already been started.
 */
package app.koin.error;

public final class AlreadyStartedException extends Exception {
    public AlreadyStartedException() {
        super("A Koin Application has already been started");
    }
}
