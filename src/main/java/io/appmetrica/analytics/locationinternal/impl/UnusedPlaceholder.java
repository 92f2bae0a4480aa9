/*
 * Declares an empty final class with only a public no-argument constructor and no state.
 */
package io.appmetrica.analytics.locationinternal.impl;

public final class UnusedPlaceholder {
    public UnusedPlaceholder() {
    }
}
