/*
 * Shows a rate-us popup when play goes from a game state to idle and the settings report ready.
 * Before the popup it may start an in-app review request. The constructor subscribes to
 * StateChanged only when settings.isFinished() is true. fire then wires the popup's buttons, shows
 * it and records the total time played.
 */
package rateus

import android.content.ComponentName
import app.consent.genreName
import app.events.EventBus
import app.events.EventTrigger
import app.events.StateChanged
import app.ui.callbacks.ClickHandler
import app.utils.PackageUtils
import ads.crypto.TimeUtils
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewManagerFactory
import ru.yandex.games.libs.rateus.databinding.RateUsPopupBinding
import app.rateus.CloseAction
import app.rateus.DismissAction
import app.popup.PopupController
import app.rateus.PopupHost
import app.rateus.RateButtonListener
import app.rateus.RateUsSettings
import app.rateus.RatingBarListener
import app.rateus.ReviewRequestListener

class RateUsListener(val host: PopupHost, val settings: RateUsSettings, eventBus: EventBus) : EventTrigger(1) {

    init {
        if (settings.isFinished()) {
            eventBus.subscribe(StateChanged::class.java, this)
        }
    }

    override fun fire(event: EventBus.Event) : Boolean {
        if (event is StateChanged &&
            event.from is StateChanged.GameState.Game && event.to is StateChanged.GameState.Idle && (settings.isReady())) {
            // The cast repeats the check above; gameId and the genre string are both passed on to
            // RateButtonListener.
            val gameId = (event.from as StateChanged.GameState.Game).gameId
            val value = "Genre${genreName()}"

            // Drop the ".debug" suffix from the package name
            var storePackage = host.activity.packageName
            // A debug build's package ends in ".debug"; the store page is the release package's.
            if (storePackage.contains(".debug")) {
                // substringBefore cuts at the first ".debug", so "a.b.debug" becomes "a.b" and
                // anything after the marker is dropped too.
                storePackage = storePackage.substringBefore(".debug", storePackage)
            }

            var playServicesAvailable = false
            // A review request is only prepared for installs whose installer source is the Play
            // Store package; every other install goes straight to the popup.
            if (host.installerSource.value == "com.android.vending") {
                val reviewHost = host.reviewState
                val activity = reviewHost.activity
                val googleApiAvailability = GoogleApiAvailability.getInstance()

                // Zero is ConnectionResult.SUCCESS; any other status leaves playServicesAvailable
                // false and skips the review request.
                if (googleApiAvailability.isGooglePlayServicesAvailable(activity) == 0) {
                    playServicesAvailable = true
                }
                if (playServicesAvailable) {

                    // Enables the Play Core dialog wrapper activity in this package before the
                    // review manager is created.
                    PackageUtils.enableComponent(
                        activity.packageManager,
                        ComponentName(
                            activity.packageName,
                            PlayCoreDialogWrapperActivity::class.java.getName()
                        ),
                        1
                    )

                    // Falls back to the activity when applicationContext is null; the manager is
                    // stored on reviewHost, which is also handed to ReviewRequestListener.
                    val reviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
                    reviewHost.reviewManager = reviewManager
                    val reviewFlow = reviewManager.requestReviewFlow()

                    // The time is taken when the asynchronous request is issued, not when it
                    // completes, and goes to the listener with reviewHost.
                    val requestTime = System.currentTimeMillis()
                    reviewFlow.addOnCompleteListener(
                        ReviewRequestListener(reviewHost, requestTime)
                    )
                }
            }

            // The popup is built whether or not a review request was started.
            val binding = RateUsPopupBinding.inflate(host.activity.getLayoutInflater())
            val layout = binding.root
            val popupController = PopupController(
                host.activity,
                layout,
                DismissAction(host) as () -> Unit,
                CloseAction(host) as () -> Unit
            )
            binding.ratingBar.setOnRatingBarChangeListener(RatingBarListener(binding))
            binding.rateButton.setOnClickListener(
                RateButtonListener(
                    binding,
                    host,
                    gameId,
                    popupController,
                    storePackage,
                    value
                )
            )
            binding.laterButton.setOnClickListener(ClickHandler(host, popupController, 6))
            PopupController.show(popupController)
            val preferences = host.preferences
            // Stores the time played at display under RATE_US_LAST_SHOWN_TIME_PLAYED; commit
            // writes synchronously before fire returns true.
            val currentTime = TimeUtils.getTotalTimePlayed(preferences)
            preferences.edit().putLong("RATE_US_LAST_SHOWN_TIME_PLAYED", currentTime).commit()
            return true
        }
        // Any other event, other transition or unready settings returns false with no side
        // effects.
        return false
    }
}
