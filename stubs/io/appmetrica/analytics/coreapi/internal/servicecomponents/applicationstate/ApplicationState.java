// Stand-in for the AppMetrica SDK's ApplicationState (the maker's SDK, not taken from a registry): the application's visibility.
package io.appmetrica.analytics.coreapi.internal.servicecomponents.applicationstate;

public enum ApplicationState {
    UNKNOWN,
    BACKGROUND,
    VISIBLE
}
