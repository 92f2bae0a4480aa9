/*
 * Contract for objects that report whether they are ready and finished.
 */
package app.events;

public interface Startable {
    boolean isFinished();

    boolean isReady();
}
