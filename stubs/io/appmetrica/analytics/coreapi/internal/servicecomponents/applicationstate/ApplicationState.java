// Stand-in for the AppMetrica SDK's ApplicationState (not served by any registry): the application's visibility.
package io.appmetrica.analytics.coreapi.internal.servicecomponents.applicationstate;

public enum ApplicationState {
    UNKNOWN,
    BACKGROUND,
    VISIBLE
}
