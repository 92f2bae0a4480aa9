/*
 * Bundles five dependencies into one holder with no logic of its own: the constructor stores each
 * argument in a public final field, and callers read those fields directly.
 */
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import ads.crypto.TvDetector;
import analytics.EventLogger;
import app.prefs2.PreferencesRepository;

/**
 * Holds what the consent state is read from and reported with.
 */
public final class ConsentStore {
    public final Context context;
    public final EventLogger eventLogger;
    public final SharedPreferences preferences;
    public final TvDetector tvDetector;
    public final PreferencesRepository preferencesRepository;

    /**
     * Each argument is assigned as given, with no null checks or copies, so a null passed in stays
     * null in its field.
     */
    public ConsentStore(Context context, EventLogger eventLogger, SharedPreferences preferences, TvDetector tvDetector,
                        PreferencesRepository preferencesRepository) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.preferences = preferences;
        this.tvDetector = tvDetector;
        this.preferencesRepository = preferencesRepository;
    }
}
