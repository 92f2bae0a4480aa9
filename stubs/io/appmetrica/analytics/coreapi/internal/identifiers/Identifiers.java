// Stand-in for the AppMetrica SDK's Identifiers (the maker's SDK, not taken from a registry): the client identifiers the location
// module's network task is built with; the code only passes them on.
package io.appmetrica.analytics.coreapi.internal.identifiers;

public final class Identifiers {
}
