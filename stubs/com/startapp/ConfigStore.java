// Stand-in for a StartApp SDK class (ConfigStore; the StartApp SDK is not served by any registry): the remote configuration.
package com.startapp;

public abstract class ConfigStore {
    /** The configuration value; the stand-in has none. */
    public Object getValue() {
        return null;
    }
}
