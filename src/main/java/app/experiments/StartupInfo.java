/*
 * startTimeMillis is set when the class first initializes, on its first read rather than at
 * launch. ExperimentsLogger measures TIME from it.
 */
package app.experiments;

public final class StartupInfo {
    public static final int zero;
    public static final long startTimeMillis;

    static {
        zero = 0;
        startTimeMillis = System.currentTimeMillis();
    }
}
