/*
 * Draws a home-screen widget listing the user's played games, each with an icon and title, or a
 * message with a button when the list is empty. Update and resize callbacks turn the widget's
 * minimum size into a size mode, store its ordinal per widget id in SharedPreferences, and pass a
 * CategoryVisibilityUpdater for that mode into updateWidget. updateWidget loads the games, starts
 * an ImageLoader for their icon URLs and, when the loader reports back, builds the RemoteViews,
 * filling the fixed slots of gameItemIds in order and using a rounded placeholder for icons it
 * cannot show. A playing-history broadcast rebuilds every instance from the stored size modes, and
 * the companion map loadingPictures lets only the newest load of each widget id reach the screen.
 */
package ru.yandex.games.mygameswidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.IdRes
import app.events.EventBus
import widget2.CategoryVisibilityUpdater
import widget2.EmptyRemoteViewsAction
import widget2.GameItemIds.itemIdPairs as gameItemIds
import widget2.GameWidgetAnalytics
import widget2.GameWidgetRepository
import widget2.ImageLoader
import widget2.ImageResult
import widget2.ImageResult.Empty
import widget2.ImageResult.Failed
import widget2.ImageResult.Success
import widget2.RoundedCornersTransformation
import widget2.WidgetIntents
import widget2.getBitmap
import org.koin.java.KoinJavaComponent as LazyFactory
import java.util.HashSet
import ru.yandex.games.libs.core.data.history.createBroadcastSender
import ru.yandex.genregames.role.R
import ui.dpToPx
import widget.SuitableWidgetProvider

/**
 * The two integer resources give the initial cell width and height handed to
 * SuitableWidgetProvider.
 */
internal class MyGamesWidget : SuitableWidgetProvider(
    R.integer.initial_my_games_widget_cells_width,
    R.integer.initial_my_games_widget_cells_height
) {
    /**
     * Each dependency is resolved lazily through Koin on first access, so nothing is looked up
     * until a callback touches it.
     */
    private val gamesRepository: GameWidgetRepository by LazyFactory.inject(GameWidgetRepository::class.java)
    private val pendingIntentFactory: WidgetIntents by LazyFactory.inject(WidgetIntents::class.java)
    private val analyticsHolder: GameWidgetAnalytics by LazyFactory.inject(GameWidgetAnalytics::class.java)
    private val preferences: SharedPreferences by LazyFactory.inject(SharedPreferences::class.java)
    private val pinEventSource: EventBus by LazyFactory.inject(EventBus::class.java)

    /**
     * Rounded placeholder icon, built on the first call to setPlaceholderIcon and reused for every
     * later slot drawn by this provider instance.
     */
    private var placeholderBitmap: Bitmap? = null

    /**
     * Reports a pinning start only the first time a widget id is seen, then saves the size mode
     * and redraws.
     */
    override fun onWidgetUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, bundle: Bundle) {
        val savedSet = preferences.getStringSet(MY_GAMES_WIDGET_KNOWN_INSTANCES_KEY, null)
        // A missing set (null) counts as the id not being known yet.
        val isThisWidgetKnown = savedSet?.contains(appWidgetId.toString()) ?: false

        if (!isThisWidgetKnown) {
            // The set returned by getStringSet is copied into a new HashSet before adding, so the
            // stored set itself is never changed in place.
            val newSet = savedSet?.let { HashSet(it) } ?: HashSet<String>()
            newSet.add(appWidgetId.toString())

            with(preferences.edit()) {
                putStringSet(MY_GAMES_WIDGET_KNOWN_INSTANCES_KEY, newSet)
                apply()
            }

            analyticsHolder.analytics.reportEvent(
                "MyGamesWidget new instance pinning to HS started",
                mapOf("appWidgetId" to appWidgetId)
            )
        }

        // The minimum width and height from the options bundle, in dp; an absent key reads as 0.
        val widgetSize = Size(
            bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH),
            bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        )

        // The mode's ordinal is stored under the prefix plus the id, e.g. id 42 gives key
        // "MY_GAMES_WIDGET_SAVED_SIZE_MODE42", so onReceive can redraw later without an options
        // bundle.
        val currentSizeMode = gamesRepository.sizeModeFor(widgetSize)
        with(preferences.edit()) {
            putInt(MY_GAMES_WIDGET_SAVED_SIZE_MODE + appWidgetId, currentSizeMode.ordinal)
            analyticsHolder.analytics.reportMessage(
                "MyGamesWidgetSaveSizeMode",
                "on update save size mode for id=$appWidgetId"
            )
            apply()
        }

        updateWidget(appWidgetId, appWidgetManager, context, CategoryVisibilityUpdater(currentSizeMode))
    }

    /**
     * Same size-mode save and redraw as onWidgetUpdate, but with no known-instance tracking; the
     * new size is reported first.
     */
    override fun onOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {

        val widgetSize = Size(
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH),
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        )


        analyticsHolder.analytics.reportEvent(
            "MyGamesWidget size changed by user",
            mapOf("size in dips" to widgetSize)
        )

        val currentSizeMode = gamesRepository.sizeModeFor(widgetSize)
        with(preferences.edit()) {
            putInt(MY_GAMES_WIDGET_SAVED_SIZE_MODE + appWidgetId, currentSizeMode.ordinal)
            analyticsHolder.analytics.reportMessage(
                "MyGamesWidgetSaveSizeMode",
                "on resize save size mode for id=$appWidgetId"
            )
            apply()
        }

        updateWidget(appWidgetId, appWidgetManager, context, CategoryVisibilityUpdater(currentSizeMode))
    }

    /**
     * onViewsReady is applied to the content views after they are made visible and before click
     * intents and game slots are set.
     */
    private fun updateWidget(
        appWidgetId: Int,
        appWidgetManager: AppWidgetManager,
        context: Context,
        onViewsReady: (RemoteViews) -> Any?
    ) {
        gamesRepository.loadGames { games ->
            analyticsHolder.gamesReceived(games.size)
            // With no games, the message state is shown instead of the content and the work ends
            // here, with no picture loading.
            if (games.isEmpty()) {
                val oneLineWidget = RemoteViews(context.packageName, R.layout.my_games_widget)

                oneLineWidget.setViewVisibility(R.id.my_games_widget_message_state, View.VISIBLE)
                oneLineWidget.setViewVisibility(R.id.my_games_widget_content, View.GONE)

                oneLineWidget.setImageViewResource(R.id.my_games_widget_message_state_icon, R.drawable.empty_widget_icon)
                oneLineWidget.setTextViewText(R.id.my_games_widget_message_state_text, context.getText(R.string.my_games_widget_empty_state_text))
                oneLineWidget.setTextViewText(R.id.my_games_widget_message_state_button, context.getText(R.string.my_games_widget_empty_state_button))

                val mainIntent = pendingIntentFactory.buildMainIntent(context)

                oneLineWidget.setOnClickPendingIntent(R.id.my_games_widget_message_state, mainIntent)
                oneLineWidget.setOnClickPendingIntent(R.id.my_games_widget_message_state_button, mainIntent)

                appWidgetManager.updateAppWidget(appWidgetId, oneLineWidget)
                // Dropping the entry makes any picture load still running for this id fail the
                // identity check at the end of the callback, so it cannot overwrite this empty
                // state.
                loadingPictures.remove(appWidgetId)
                return@loadGames
            }

            //load pictures through Picasso
            val imageLoader = ImageLoader(
                games.map { it.iconUrl },
                context,
                RoundedCornersTransformation()
            )
            // Picasso holds its targets weakly, so the newest load of each widget is kept here to
            // finish; a load that a newer one replaced does not overwrite the widget.
            loadingPictures[appWidgetId] = imageLoader

            // Called before the picture load starts, so the broadcast is kept alive past onReceive
            // while the icons load.
            goAsync()
            // Receives one ImageResult per icon URL and splits the URLs into loaded, failed and
            // missed lists for analytics; a Failed entry also carries its exception into the
            // report.
            val bothCoverLoadedCallback: (Map<String, ImageResult>) -> Unit = { picturesLoadingResult ->

                val loadedPictures = picturesLoadingResult
                    .filterValues { it == Success.INSTANCE }
                    .keys
                    .toList()
                val failedPictures = picturesLoadingResult
                    .filterValues { it is Failed }
                    .keys
                    .toList()
                val missedPictures = picturesLoadingResult
                    .filterValues { it == Empty.INSTANCE }
                    .keys
                    .toList()

                analyticsHolder.analytics.reportEvent(
                    "MyGamesWidgetPicturesLoadingFinished",
                    mapOf(
                        "loaded_count" to loadedPictures.size,
                        "loaded_pics" to loadedPictures,
                        "failed_count" to failedPictures.size,
                        "failed_pics" to failedPictures.map { url ->
                            "$url (${(picturesLoadingResult[url] as Failed).exception})"
                        },
                        "missed_count" to missedPictures.size,
                        "missed_pics" to missedPictures
                    )
                )

                val v2Widget = RemoteViews(context.packageName, R.layout.my_games_widget)

                v2Widget.setViewVisibility(R.id.my_games_widget_content, View.VISIBLE)
                v2Widget.setViewVisibility(R.id.my_games_widget_message_state, View.GONE)

                onViewsReady(v2Widget)

                val mainIntent = pendingIntentFactory.buildMainIntent(context)

                v2Widget.setOnClickPendingIntent(R.id.my_games_widget, mainIntent)
                v2Widget.setOnClickPendingIntent(R.id.my_games_widget_message_state, mainIntent)
                v2Widget.setOnClickPendingIntent(R.id.my_games_widget_message_state_button, mainIntent)

                v2Widget.setOnClickPendingIntent(R.id.my_games_widget_header_logo, mainIntent)
                v2Widget.setOnClickPendingIntent(R.id.my_games_widget_header_button, mainIntent)

                val gameListIntent = pendingIntentFactory.openGamesIntent(context)

                v2Widget.setOnClickPendingIntent(R.id.my_games_widget_message_state_button, gameListIntent)

                //set UI data first
                games.forEachIndexed { index: Int, game ->

                    val loadingResult = picturesLoadingResult[game.iconUrl]
                        ?: Failed(Exception("There isn't a picture with url=${game.iconUrl}"))

                    // Reads the already loaded bitmap for the URL from the same imageLoader,
                    // returning a Result rather than throwing.
                    fun loadPictureSync(url: String): Result<Bitmap> = imageLoader.getBitmap(url)

                    // A game's list position picks its slot, so game 0 fills the first icon and
                    // title pair.
                    val (iconViewId, titleViewId) = gameItemIds[index]
                    v2Widget.setViewVisibility(iconViewId, View.VISIBLE)
                    v2Widget.setViewVisibility(titleViewId, View.VISIBLE)
                    v2Widget.setTextViewText(titleViewId, game.title)

                    // Only a Success result reads the bitmap; Failed, Empty, or a URL missing from
                    // the map (turned into Failed just above) all get the placeholder.
                    when (loadingResult) {
                        Success.INSTANCE -> {
                            val pictureLoadingResult = loadPictureSync(game.iconUrl)
                            // A Success result can still fail to read back, in which case the
                            // failure is reported and the placeholder is shown.
                            pictureLoadingResult.onFailure {
                                analyticsHolder.failedLoadIconFromDisk(game.iconUrl, it)
                                //show placeholder in case of error reading
                                v2Widget.setPlaceholderIcon(context, iconViewId)
                            }
                            pictureLoadingResult.onSuccess {
                                v2Widget.setImageViewBitmap(iconViewId, it)
                            }
                        }
                        else -> {
                            //show placeholder if the picture was not loaded
                            v2Widget.setPlaceholderIcon(context, iconViewId)
                        }
                    }

                    // Icon and title of a game share one intent carrying its appId and title.
                    val gameIntent = pendingIntentFactory.buildGameIntent(context, game.appId, game.title)
                    v2Widget.setOnClickPendingIntent(iconViewId, gameIntent)
                    v2Widget.setOnClickPendingIntent(titleViewId, gameIntent)
                }

                for (index in games.size until gameItemIds.size) {
                    // Unused slots stay in the layout but hidden, e.g. 3 games with 6 slots hide
                    // slots 3, 4 and 5.
                    val (iconViewId, titleViewId) = gameItemIds[index]

                    //View.INVISIBLE reserves space for the view
                    v2Widget.setViewVisibility(iconViewId, View.INVISIBLE)
                    v2Widget.setViewVisibility(titleViewId, View.INVISIBLE)
                }
                if (loadingPictures[appWidgetId] === imageLoader) appWidgetManager.updateAppWidget(appWidgetId, v2Widget)
            }

            // Starts loading every icon URL; the callback above runs with the results keyed by
            // URL.
            imageLoader.loadPicturesUseCallback(bothCoverLoadedCallback)
        }
    }

    /**
     * Sets the shared placeholder bitmap on the given image view, building and caching it on first
     * use.
     */
    private fun RemoteViews.setPlaceholderIcon(context: Context, @IdRes iconViewId: Int) {
        val bitmap = placeholderBitmap ?: run {
            val originalBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.game_icon_placeholder)
            // 8 dp converted to pixels for the corner radius.
            val cornerRadius = 8.dpToPx()
            // round the placeholder corners by drawing it over a rounded rect with SRC_IN
            val roundedBitmap = Bitmap.createBitmap(originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888)
            // A rounded rectangle is drawn first, and SRC_IN then keeps the source bitmap's pixels
            // only where that rectangle is opaque; the fill colour matters only for its full
            // alpha.
            val canvas = Canvas(roundedBitmap)
            val paint = Paint()
            val rect = Rect(0, 0, originalBitmap.width, originalBitmap.height)
            val rectF = RectF(rect)
            paint.isAntiAlias = true
            // Clears the new bitmap to fully transparent so the corners outside the rounded
            // rectangle stay empty.
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = 0xFF424242.toInt()
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(originalBitmap, rect, rect, paint)
            // Caches the result in placeholderBitmap and yields it as the value of the run block.
            roundedBitmap.let {
                placeholderBitmap = it
                it
            }
        }
        setImageViewBitmap(iconViewId, bitmap)
    }

    /**
     * Sends one unpin event per removed widget id.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        appWidgetIds.forEach {
            analyticsHolder.analytics.reportEvent(
                "MyGamesWidget unpinned from HS",
                mapOf("appWidgetId" to it)
            )
        }
    }

    /**
     * Runs after the last instance is removed; passes false with the preferences to d_2.M0, where
     * onEnabled passes true.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        analyticsHolder.analytics.logEvent("MyGamesWidget all instances unpinned from HS")
        com.google.android.play.core.review.d_2.M0(preferences, false)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        com.google.android.play.core.review.d_2.M0(preferences, true)
    }

    /**
     * Both context and intent may be null, so each use is guarded.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            analyticsHolder.intentReceived(it)
        }

        // The playing-history action redraws every instance and returns early, so super.onReceive
        // never runs for it.
        if (
            intent?.action == ACTION_PLAYING_HISTORY_CHANGED
        ) {
            if (context != null) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, MyGamesWidget::class.java))
                ids.forEach { currentWidgetId ->

                    val savedSizeModeIndex = preferences.getInt(MY_GAMES_WIDGET_SAVED_SIZE_MODE + currentWidgetId, -1)
                    // -1 means no mode was saved; an ordinal outside the current SizeMode values
                    // throws, which is caught and also gives null.
                    val currentSizeMode: GameWidgetRepository.SizeMode? = if (savedSizeModeIndex != -1) {
                        try {
                            GameWidgetRepository.SizeMode.values()[savedSizeModeIndex]
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }

                    // With a restored mode the widget is redrawn with its
                    // CategoryVisibilityUpdater; otherwise a problem is reported and
                    // EmptyRemoteViewsAction.INSTANCE is passed instead.
                    if (
                        currentSizeMode != null
                    ) {
                        analyticsHolder.analytics.reportMessage(
                            "MyGamesWidgetUpdateOnDataChanged",
                            "data for widget id=$currentWidgetId updated"
                        )
                        updateWidget(currentWidgetId, appWidgetManager, context, CategoryVisibilityUpdater(currentSizeMode))
                    } else {
                        analyticsHolder.analytics.reportProblem(
                            "MyGamesWidgetSizeModeUndefined",
                            "can't restore size mode for id=$currentWidgetId"
                        )
                        updateWidget(currentWidgetId, appWidgetManager, context, EmptyRemoteViewsAction.INSTANCE)
                    }
                }
            }
            return
        } else if (
            intent?.action == ACTION_WIDGET_SUCCESSFUL_PINNED
        ) {
            // A confirmed pin is reported and announced on the EventBus, then falls through to
            // super.onReceive like any other action.
            analyticsHolder.analytics.event("MyGamesWidget new instance actually pinned to HS")
            pinEventSource.post(PinSuccessEvent)
        }

        super.onReceive(context, intent)
    }

    /**
     * Event object posted to the EventBus when a pin is confirmed.
     */
    object PinSuccessEvent : EventBus.Event

    companion object {
        /**
         * Preference key of the set of widget ids already seen by onWidgetUpdate.
         */
        private const val MY_GAMES_WIDGET_KNOWN_INSTANCES_KEY = "MY_GAMES_WIDGET_KNOWN_INSTANCES_KEY"
        /**
         * Prefix of the per-widget keys that hold the saved size mode ordinal.
         */
        private const val MY_GAMES_WIDGET_SAVED_SIZE_MODE = "MY_GAMES_WIDGET_SAVED_SIZE_MODE"
        /**
         * Public, so other code can build intents that reach the matching branches of onReceive.
         */
        const val ACTION_PLAYING_HISTORY_CHANGED = "ru.yandex.games.mygameswidget.ACTION_PLAYING_HISTORY_CHANGED"
        const val ACTION_WIDGET_SUCCESSFUL_PINNED = "ru.yandex.games.mygameswidget.ACTION_WIDGET_SUCCESSFUL_PINNED"

        /** The newest picture load of each widget id (the provider is made anew for every broadcast). */
        private val loadingPictures = HashMap<Int, ImageLoader>()

        /**
         * Builds an explicit intent to this provider with ACTION_PLAYING_HISTORY_CHANGED, so
         * onReceive takes the redraw-all branch.
         */
        @JvmField
        val playingHistoryIntentFactory: (Context) -> Intent = { context ->
            Intent(context, MyGamesWidget::class.java).apply {
                action = ACTION_PLAYING_HISTORY_CHANGED
            }
        }

        @JvmField
        val playingHistorySender: (Context) -> Unit = createBroadcastSender(playingHistoryIntentFactory)
    }
}
