package common;

import app.dispatch.DivPatchDownloader;

/**
 * Names of the config source values (an enum the shrinker turned into ints 1..4).
 */
public final class SourceNames {
    private SourceNames() {
    }

    /** TEMP, DEFAULT_VALUE, DEBUG_PANEL or REMOTE_CONFIG; "null" for 0. */
    public static String getConfigSourceName(int source) {
        // Delegates so that every caller reads the names from the one table.
        return DivPatchDownloader.getConfigSourceName(source);
    }
}
