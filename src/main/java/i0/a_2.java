package i0;

/**
 * The library's time spans (the shrunk form of its time helpers): a span is held as milliseconds.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * A span of the given hours, minutes and seconds. The last argument is the default-argument
     * mask the shrinker left in the call; the arguments it marks as defaulted are passed as zero.
     */
    public static long c(long hours, long minutes, long seconds, int defaultsMask) {
        // The mask is ignored, since defaulted arguments arrive as zero. E.g. 1 h 2 min 3 s gives
        // 3723000 ms.
        return ((hours * 60L + minutes) * 60L + seconds) * 1000L;
    }

    /** The span in milliseconds. */
    public static long g(long span) {
        return span;
    }
}
