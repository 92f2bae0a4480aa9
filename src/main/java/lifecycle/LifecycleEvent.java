/*
 * Lifecycle points of a process and its activities.
 */
package lifecycle;

public enum LifecycleEvent {
    PROCESS_INIT,
    ACTIVITY_ON_CREATE,
    ACTIVITY_ON_START,
    ACTIVITY_ON_STOP,
}
