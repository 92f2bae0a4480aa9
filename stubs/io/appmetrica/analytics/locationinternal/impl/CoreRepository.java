// Stand-in for the AppMetrica location module's repository of the service core (not served by any registry): the code
// only passes it on.
package io.appmetrica.analytics.locationinternal.impl;

public final class CoreRepository {
}
