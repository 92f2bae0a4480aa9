package util;

import app.webview.RunMode;

/**
 * The branch numbers of a switch over a web view's run mode (the table kotlinc generates for a
 * when over the enum): ONLINE 0, CACHED 1, OFFLINE 2.
 */
public final class ModeOrdinals {
    private ModeOrdinals() {
    }

    public static int ordinal(RunMode mode) {
        switch (mode) {
            case ONLINE:
                return 0;
            case CACHED:
                return 1;
            case OFFLINE:
                return 2;
            default:
                // Any other constant gives -1; a null mode throws NullPointerException at the
                // switch.
                return -1;
        }
    }
}
