package app.koin;

import org.koin.core.Koin;

/**
 * Gives access to a Koin instance.
 */
public interface KoinHolder {
    /**
     * Returns the Koin container that callers resolve dependencies from.
     */
    Koin getKoin();
}
