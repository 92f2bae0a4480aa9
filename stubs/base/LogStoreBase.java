// Stand-in for the Pulse library's base of the unsent-log store (not served by any registry): loading and saving
// the logs through the store's own methods.
package base;

public abstract class LogStoreBase {
    public abstract boolean hasLogs();

    public abstract void loadUnsentLogs();

    /** Drops what is too old or too large and saves the rest. */
    public abstract void pruneLogs();

    public final boolean hasUnsentLogs() {
        return hasLogs();
    }

    public final void loadPersistedLogs() {
        loadUnsentLogs();
    }

    public final void persistLogs() {
        pruneLogs();
    }
}
