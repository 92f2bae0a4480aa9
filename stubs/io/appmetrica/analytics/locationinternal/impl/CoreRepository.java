// Stand-in for the AppMetrica location module's repository of the service core (not in AppMetrica 7.6.0, the newest served): the code
// only passes it on.
package io.appmetrica.analytics.locationinternal.impl;

public final class CoreRepository {
}
