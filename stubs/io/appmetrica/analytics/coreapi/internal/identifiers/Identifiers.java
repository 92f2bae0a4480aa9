// Stand-in for the AppMetrica SDK's Identifiers (not in AppMetrica 7.6.0, the newest served): the client identifiers the location
// module's network task is built with; the code only passes them on.
package io.appmetrica.analytics.coreapi.internal.identifiers;

public final class Identifiers {
}
