/*
 * Resolves a name, falling back to the shared Defaults startType when no explicit name is set. For
 * example, a null name yields "cold" unless startType has been reassigned.
 */
package app.model;

import androidx.annotation.Nullable;

public final class NameResolver {
    public final Defaults defaults;
    @Nullable
    public String name;
    public int retryCount;

    public NameResolver(Defaults defaults) {
        super();
        this.defaults = defaults;
    }

    public final String resolveName() {
        String value = this.name;
        if (value == null) {
            value = this.defaults.startType;
        }

        return value;
    }
}
