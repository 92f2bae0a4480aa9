/*
 * Immutable value holding two configuration timestamps, with equality and hashing based on both
 * fields.
 */
package app.throttle;

public final class ServiceConfig {
    public final long initialConfigTime;
    public final long lastUpdateConfigTime;

    /**
     * The no-argument form sets both timestamps to zero.
     */
    public ServiceConfig() {
        initialConfigTime = 0L;
        lastUpdateConfigTime = 0L;
    }

    @Override
    public final String toString() {
        return androidx.appcompat.widget.c_2.g(androidx.activity.e_2.l("UtilityServiceConfiguration(initialConfigTime=")
                .append(initialConfigTime).append(", lastUpdateConfigTime="), lastUpdateConfigTime, ")");
    }

    public ServiceConfig(long initialConfigTime, long lastUpdateConfigTime) {
        this.initialConfigTime = initialConfigTime;
        this.lastUpdateConfigTime = lastUpdateConfigTime;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; null or any other class returns false.
        if (this != o) {
            if (o instanceof ServiceConfig) {
                ServiceConfig other = (ServiceConfig) o;
                if (initialConfigTime == other.initialConfigTime && lastUpdateConfigTime == other.lastUpdateConfigTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long initial = this.initialConfigTime;
        long lastUpdate = this.lastUpdateConfigTime;
        // Each long is folded by XOR-ing its high and low 32 bits, then combined as first * 31 +
        // second; for example, initial 1 and lastUpdate 2 give 1 * 31 + 2 = 33.
        return (int) (initial ^ initial >>> 32) * 31 + (int) (lastUpdate >>> 32 ^ lastUpdate);
    }
}
