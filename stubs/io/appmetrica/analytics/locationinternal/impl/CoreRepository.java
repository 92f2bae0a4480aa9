// Stand-in for the AppMetrica location module's repository of the service core (the maker's SDK, not taken from a registry): the code
// only passes it on.
package io.appmetrica.analytics.locationinternal.impl;

public final class CoreRepository {
}
