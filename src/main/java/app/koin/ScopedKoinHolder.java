package app.koin;

import org.koin.core.scope.Scope;

/**
 * Holder that returns a Scope instance.
 * Also can get access to the Koin instance from a base interface.
 */
public interface ScopedKoinHolder extends KoinHolder {
    /**
     * Returns the scope that lookups run against; getKoin stays available as well.
     */
    Scope getScope();
}
