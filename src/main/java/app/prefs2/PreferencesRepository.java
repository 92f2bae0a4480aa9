/*
 * Holds a SharedPreferences instance, a LocalStore and an EventLogger, each set once in the
 * constructor; nothing in this class reads or writes them.
 */
package app.prefs2;

import android.content.SharedPreferences;

import storage.LocalStore;
import analytics.EventLogger;

public final class PreferencesRepository {
    public final SharedPreferences prefs;
    public final LocalStore serializer;
    public final EventLogger secureStore;

    public PreferencesRepository(SharedPreferences prefs, LocalStore serializer, EventLogger secureStore) {
        this.prefs = prefs;
        this.serializer = serializer;
        this.secureStore = secureStore;
    }
}
