package app.widget

import app.events.EventBus
import app.events.EventTrigger
import app.events.StateChanged
import ru.yandex.games.mygameswidget.MyGamesWidget

/**
 * The My games widget suggestion of one activity, on the event bus: when a game closes and the
 * policy says so, the pinner shows its popup; once the widget is pinned, the popup kept open for
 * it closes.
 */
internal class WidgetSuggestionListener(
    private val pinner: WidgetPinner,
    private val policy: CountrySuggestionUseCase,
    eventBus: EventBus
) : EventTrigger(1) {

    init {
        // Both event types arrive through the one fire method below.
        eventBus.subscribe(StateChanged::class.java, this)
        eventBus.subscribe(MyGamesWidget.PinSuccessEvent::class.java, this)
    }

    override fun fire(event: EventBus.Event): Boolean {
        if (event is MyGamesWidget.PinSuccessEvent) {
            // The popup reference is dropped after dismissal, so a later pin event does nothing
            // more for this activity.
            pinner.shownPopup?.scheduleDismiss()
            pinner.shownPopup = null
            // Every activity's listener closes its own popup.
            return false
        }
        // Only a change from a game to idle counts. The policy is asked last, and only for that
        // change.
        if (event is StateChanged && event.from is StateChanged.GameState.Game &&
            event.to is StateChanged.GameState.Idle && policy.shouldShowSuggestion()
        ) {
            pinner.showSuggestion()
            return true
        }
        return false
    }
}
