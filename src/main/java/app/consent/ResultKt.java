package app.consent;

import android.app.Activity;
import android.content.SharedPreferences;

import ru.yandex.games.libs.core.data.GameEntity;

import util.HashUtils;

import widget2.GameWidgetRepository;

/**
 * Class merged by the code shrinker. As an instance it is the consent set-up of one activity: it
 * registers the consent preference listener, which mirrors the newer consent keys into the legacy
 * keys.
 * Its static members are file-level functions of other files: the Result check, the histogram
 * name hash and the genre of the build.
 */
public final class ResultKt implements services.ServiceInitializer {
    public final Activity activity;
    public final ConsentSetup consentSetup;
    public final SharedPreferences preferences;
    /**
     * SharedPreferences holds its listeners weakly, so this field keeps the listener alive for as
     * long as this object lives.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    public ResultKt(Activity activity, ConsentSetup consentSetup, SharedPreferences preferences,
                    SharedPreferences.OnSharedPreferenceChangeListener preferenceListener) {
        this.activity = activity;
        this.consentSetup = consentSetup;
        this.preferences = preferences;
        this.preferenceListener = preferenceListener;
        // Registered on construction: from then on, every change to the preferences reaches the
        // listener.
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows when a coroutine resumed with a failure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static long hashName(String name) {
        return HashUtils.hashName(name);
    }

    /**
     * A catalog game as an item of the My games widget: the id as text and the icon at the size
     * the widget shows (the icon URL is a prefix that takes the size).
     */
    public static GameWidgetRepository.GameItem toItem(GameEntity game) {
        // The icon URL is the prefix with "pjpg256x256" appended; the numeric app id becomes text.
        return new GameWidgetRepository.GameItem(String.valueOf(game.getAppId()), game.getTitle(), game.getIconPrefixUrl() + "pjpg256x256");
    }

    /** The genre part of the user agent, e.g. "GenreRole/…". */
    public static String getGenreVersion() {
        // Returns only the genre name, "Role" in this build.
        return GenreKt.genreName();
    }
}
