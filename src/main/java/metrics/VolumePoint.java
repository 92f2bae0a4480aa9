package metrics;

/**
 * One point of a volume curve: at {@code timeMs} after the start the level is {@code level}
 * (0-100). A list of points ordered by rising time describes a fade.
 */
public final class VolumePoint {
    public final long timeMs;
    /**
     * The 0-100 range is not checked here; callers have to keep to it.
     */
    public final double level;

    public VolumePoint(long timeMs, double level) {
        this.timeMs = timeMs;
        this.level = level;
    }
}
