package history

import analytics.EventLogger
import games.appsets.AppSetsRepository
import ru.yandex.games.libs.core.data.history.PlayingHistoryDao
import widget.GameWidgetSuggest
import widget2.GameWidgetRepository
import widget3.RecentGamesFlowFactory

/**
 * The playing history as the My games widget reads it: the recently played games of the catalog,
 * newest first, filled up with other catalog games (RecentGamesFlowFactory).
 */
internal class PlayingHistoryRepository(
    logger: EventLogger,
    dao: PlayingHistoryDao,
    appSetsRepository: AppSetsRepository
) : GameWidgetSuggest.HistorySource,
    GameWidgetRepository.GameItemsProvider by RecentGamesFlowFactory(logger, dao, appSetsRepository)
