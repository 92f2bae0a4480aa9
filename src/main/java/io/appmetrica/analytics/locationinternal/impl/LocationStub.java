/*
 * Declares an empty final class with no members of its own.
 */
package io.appmetrica.analytics.locationinternal.impl;

public final class LocationStub {
}
