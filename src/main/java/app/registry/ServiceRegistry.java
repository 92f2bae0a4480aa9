/*
 * Holds the registry settings, a country-suggestion provider, and a concurrent map from service
 * keys to resolved instances. Several threads can read and write that map at the same time.
 */
package app.registry;

import java.util.concurrent.ConcurrentHashMap;

import app.config.RegistrySettings;
import app.keys.ServiceKey;
import resolution.ResolvedInstance;

public final class ServiceRegistry {
    public final ConcurrentHashMap<ServiceKey, ResolvedInstance> instances;
    public final CountrySuggestionUseCase provider;
    public final RegistrySettings settings;

    public ServiceRegistry(RegistrySettings settings, CountrySuggestionUseCase provider) {
        this.settings = settings;
        this.provider = provider;
        // The map starts empty, and every registry has its own.
        this.instances = new ConcurrentHashMap<>();
    }
}
