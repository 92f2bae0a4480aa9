package ad;

/**
 * Merged helper class. The members here are the ones the copied random classes (app.random) call:
 * the message of an empty range and the floor of log2 of a power of two.
 */
public final class IntentFactory {

    private IntentFactory() {
    }

    public static String boundErrorMessage(Object from, Object until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static int floorLog2(int value) {
        return 31 - Integer.numberOfLeadingZeros(value);
    }
}
