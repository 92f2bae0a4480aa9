package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import com.yandex.metrica.YandexMetrica
import app.popup.PopupController
import widget2.GameWidgetAnalytics
import widget2.GameWidgetSuggestSettings
import ru.yandex.games.libs.core.app.KoinActivity
import ru.yandex.games.mygameswidget.MyGamesWidget

class WidgetPinner(
    private val activity: KoinActivity,
    @JvmField val tracker: GameWidgetAnalytics,
    private val prefs: SharedPreferences,
    private val config: GameWidgetSuggestSettings
) {

    @JvmField var shownPopup: PopupController? = null


    fun onPinConfirmed(popupController: PopupController) {
        YandexMetrica.reportEvent("MyGamesWidgetSuggestionPopup user allowed to pin MyGamesWidget")
        tracker.analytics.log("MyGamesWidgetSuggestionPopup user allowed to pin MyGamesWidget", emptyMap())

        val widgetManager = AppWidgetManager.getInstance(activity)
        val myProvider = ComponentName(activity, MyGamesWidget::class.java)
        // SHOW ANDROID POPUP FOR ADD NEW WIDGET INSTANCE
        var pinSupport =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && widgetManager.isRequestPinAppWidgetSupported()
        // Stays false when pinning is unsupported, so the request is only made on capable devices.
        var widgetAdded = false
        if (pinSupport) {
            val callbackIntent =
                Intent(activity, MyGamesWidget::class.java).apply { action = "ru.yandex.games.mygameswidget.ACTION_WIDGET_SUCCESSFUL_PINNED" }
            // Get a broadcast with appWidget Id
            val broadcastIntent = PendingIntent.getBroadcast(
                activity, 0,
                callbackIntent, PendingIntent.FLAG_IMMUTABLE
            )
            // True only means the launcher accepted the request; the callback broadcast arrives
            // after the user actually places the widget.
            widgetAdded =
                widgetManager.requestPinAppWidget(myProvider, null, broadcastIntent)
            // A refused request is reported the same way as unsupported pinning.
            if (!widgetAdded) {
                pinSupport = false
            }
        }
        if (!pinSupport) {
            YandexMetrica.reportEvent("MyGamesWidget new instance pinning impossible on device")
            tracker.analytics.log("MyGamesWidget new instance pinning impossible on device", emptyMap())
        }
        // The popup closes only when pinRule resolves false; otherwise it stays open for the
        // caller.
        if (!(config.resolve(config.pinRule).value as Boolean)) {
            popupController.scheduleDismiss()
            this.shownPopup = null
        }
    }
}
