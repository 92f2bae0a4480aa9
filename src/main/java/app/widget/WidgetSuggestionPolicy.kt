/*
 * Decides whether the widget suggestion may appear, using the remote settings and what
 * WidgetPinner saved in preferences. Both checks require pin support, the feature enabled, no
 * widget already enabled, and fewer shows than the count rule allows; shouldShowSuggestion also
 * needs enough played time in total and since the last show.
 */
package app.widget

import ads.crypto.TimeUtils
import android.appwidget.AppWidgetManager
import android.content.SharedPreferences
import android.os.Build
import app.util.convert.CommonUtils
import widget2.GameWidgetSuggestSettings
import java.util.concurrent.TimeUnit

internal class WidgetSuggestionPolicy(
    private val config: GameWidgetSuggestSettings,
    private val prefs: SharedPreferences,
    widgetManager: AppWidgetManager
) : CountrySuggestionUseCase {

    /**
     * Lazy, so the API level and the AppWidgetManager are only checked when first needed.
     */
    private val pinSupport: Lazy<Boolean> = lazy {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && widgetManager.isRequestPinAppWidgetSupported()
    }

    override fun shouldShowSuggestion(): Boolean {
        // Holds whole minutes despite its name: 2,700,000 ms played gives 45.
        val totalPlayedTimeMillis = TimeUnit.MILLISECONDS.toMinutes(TimeUtils.getTotalTimePlayed(prefs))
        // Minutes played since the last show; if the suggestion was saved at 30 minutes played and
        // 45 have now passed, this is 15.
        val millisAsked = TimeUnit.MILLISECONDS.toMinutes(
            TimeUtils.getTotalTimePlayed(prefs) - prefs.getLong(
                "WIDGET_SUGGESTION_LAST_SHOWN_TIME_PLAYED",
                -1
            )
        )

        if (!pinSupport.value) return false
        if (!config.isEnabled) return false
        if (prefs.getBoolean("MY_GAMES_WIDGET_ENABLED", false)) return false

        return when {
            CommonUtils.getWidgetSuggestionShownCount(prefs) >= config.resolve(config.countOfShowsRule).value as Int -> false
            totalPlayedTimeMillis < config.resolve(config.totalMinutesRule).value as Int -> false
            // The -1 default marks "never shown" and skips the wait; otherwise, with 15 minutes
            // since the last show and an ask-again rule of 20, it returns false.
            prefs.getLong("WIDGET_SUGGESTION_LAST_SHOWN_TIME_PLAYED", -1) != -1L && millisAsked < config.resolve(config.askAgainRule).value as Int -> false
            else -> true
        }
    }

    /**
     * Same gates as shouldShowSuggestion, without the played-time rules.
     */
    override fun canShowSuggestion() = when {
        !pinSupport.value -> false
        !config.isEnabled -> false
        prefs.getBoolean("MY_GAMES_WIDGET_ENABLED", false) -> false
        CommonUtils.getWidgetSuggestionShownCount(prefs) >= config.resolve(config.countOfShowsRule).value as Int -> false
        else -> true
    }
}
