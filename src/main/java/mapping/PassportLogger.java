package mapping;

import com.yandex.passport.common.account.AccountEnvironment;
import com.yandex.passport.internal.Environment;

/**
 * The sign-in library's environment for the one the web engine names (R8 merged these mappers
 * into one class).
 */
public final class PassportLogger {
    private PassportLogger() {
    }

    public static Environment toEnvironment(AccountEnvironment environment) {
        return mappers.SlothMappersKt.toEnvironment(environment);
    }

    /** As {@link #toEnvironment}. */
    public static Environment convert(AccountEnvironment environment) {
        // This only delegates, so both names always give the same Environment for the same input.
        return toEnvironment(environment);
    }
}
