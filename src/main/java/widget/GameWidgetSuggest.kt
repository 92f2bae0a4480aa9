package widget

import widget2.GameWidgetRepository

/** The My games widget's sources. */
object GameWidgetSuggest {
    /** The games the widget shows: the playing history (history.PlayingHistoryRepository). */
    interface HistorySource : GameWidgetRepository.GameItemsProvider
}
