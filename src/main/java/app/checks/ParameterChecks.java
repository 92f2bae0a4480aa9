package app.checks;

import app.dispatch.CommonUtils;

/**
 * Kotlin's check of a non-null parameter whose value the compiler folded into a flag: zero means
 * the argument was null.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameter(int flag, String name) {
        // Passes the flag and the name on unchanged; the check itself is done in CommonUtils.
        CommonUtils.checkNotNull(flag, name);
    }
}
