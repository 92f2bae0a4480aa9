/*
 * Shows a popup offering the games widget, records each show in preferences, and on confirmation
 * asks the launcher to pin the widget. The popup gets two callbacks: one clears shownPopup, the
 * other adds one to the shown count and saves the current total played time, which
 * WidgetSuggestionPolicy reads back. Confirming reports analytics, sends the pin request with a
 * broadcast back to the widget provider on success, and logs when pinning cannot happen. The popup
 * stays open after confirmation only when the pin rule in the settings resolves to true.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.view.View
import ads.crypto.TimeUtils
import com.yandex.metrica.YandexMetrica
import com.yandex.passport.internal.ui.domik.lite.SwitchClickListener
import app.popup.PopupController
import app.ui.helpers.ClickDispatcher
import app.util.convert.CommonUtils
import widget2.GameWidgetAnalytics
import widget2.GameWidgetSuggestSettings
import ru.yandex.games.libs.core.app.KoinActivity
import ru.yandex.games.mygameswidget.MyGamesWidget
import ru.yandex.genregames.role.R

class WidgetPinner(
    private val activity: KoinActivity,
    @JvmField val tracker: GameWidgetAnalytics,
    private val prefs: SharedPreferences,
    private val config: GameWidgetSuggestSettings
) {

    /**
     * Holds the popup while it is up; it is cleared by the popup's own callback or when
     * onPinConfirmed dismisses it.
     */
    @JvmField var shownPopup: PopupController? = null

    /**
     * Shows the suggestion over the activity: its pin button confirms (onPinConfirmed), the other
     * declines. Once shown, the count of shows and the played time now are kept for the policy.
     */
    fun showSuggestion() {
        // Inflated with no parent; PopupController places the view itself.
        val content = activity.layoutInflater.inflate(R.layout.widget_suggestion_popup, null)
        val popup = PopupController(activity, content, { shownPopup = null }, {
            prefs.edit()
                .putInt("widget_suggestion_shown_count", CommonUtils.getWidgetSuggestionShownCount(prefs) + 1)
                .putLong("WIDGET_SUGGESTION_LAST_SHOWN_TIME_PLAYED", TimeUtils.getTotalTimePlayed(prefs))
                .apply()
        })
        content.findViewById<View>(R.id.widget_suggestion_pin_button).setOnClickListener(ClickDispatcher(this, popup, 6))
        content.findViewById<View>(R.id.widget_suggestion_decline_button).setOnClickListener(SwitchClickListener(this, popup, 2))
        // Stored before showing, so the callback that clears it always finds it set.
        shownPopup = popup
        PopupController.show(popup)
    }

    /**
     * Runs from the pin button's listener with the popup that button belongs to.
     */
    fun onPinConfirmed(popupController: PopupController) {
        YandexMetrica.reportEvent("MyGamesWidgetSuggestionPopup user allowed to pin MyGamesWidget")
        tracker.analytics.log("MyGamesWidgetSuggestionPopup user allowed to pin MyGamesWidget", emptyMap())

        val widgetManager = AppWidgetManager.getInstance(activity)
        val myProvider = ComponentName(activity, MyGamesWidget::class.java)
        // SHOW ANDROID POPUP FOR ADD NEW WIDGET INSTANCE
        var pinSupport =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && widgetManager.isRequestPinAppWidgetSupported()
        // Set only from the result of requestPinAppWidget.
        var widgetAdded = false
        if (pinSupport) {
            // The provider gets this action as a broadcast once the user actually places the
            // widget; request code 0 and FLAG_IMMUTABLE keep one fixed PendingIntent.
            val callbackIntent =
                Intent(activity, MyGamesWidget::class.java).apply { action = "ru.yandex.games.mygameswidget.ACTION_WIDGET_SUCCESSFUL_PINNED" }
            // Get a broadcast with appWidget Id
            val broadcastIntent = PendingIntent.getBroadcast(
                activity, 0,
                callbackIntent, PendingIntent.FLAG_IMMUTABLE
            )
            // Returns false when the request could not be sent, even on a device that reports pin
            // support.
            widgetAdded =
                widgetManager.requestPinAppWidget(myProvider, null, broadcastIntent)
            if (!widgetAdded) {
                // A failed request is counted the same as missing support, so the event below is
                // still logged.
                pinSupport = false
            }
        }
        if (!pinSupport) {
            YandexMetrica.reportEvent("MyGamesWidget new instance pinning impossible on device")
            tracker.analytics.log("MyGamesWidget new instance pinning impossible on device", emptyMap())
        }
        // The pin rule must resolve to a Boolean, or the cast throws; false dismisses the popup
        // and forgets it.
        if (!(config.resolve(config.pinRule).value as Boolean)) {
            popupController.scheduleDismiss()
            this.shownPopup = null
        }
    }
}
