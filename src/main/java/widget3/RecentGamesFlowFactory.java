/*
 * Supplies the widget's item flow by passing dao.getLastPlayedGames(4), the app-set flow from
 * settings and a RecentGamesContinuation with limit 4 to SuggestedLanguageUseCase.
 */
package widget3;

import ru.yandex.games.libs.core.data.history.PlayingHistoryDao;

import analytics.EventLogger;

import games.appsets.AppSetsRepository;

import kotlinx.coroutines.flow.Flow;
import flows.SuggestedLanguageUseCase;

import widget2.GameWidgetRepository;

/**
 * Provides the games shown by the My Games widget, starting with the last played ones.
 */
public final class RecentGamesFlowFactory implements GameWidgetRepository.GameItemsProvider {

    public final EventLogger logger;
    public final PlayingHistoryDao dao;

    public final AppSetsRepository settings;

    public RecentGamesFlowFactory(
            final EventLogger logger,
            final PlayingHistoryDao dao,
            final AppSetsRepository settings
    ) {
        this.logger = logger;
        this.dao = dao;
        this.settings = settings;
    }

    /**
     * Each call builds a new Flow and a new template continuation; 4 is used for both the DAO
     * query and the continuation's limit.
     */
    @Override public final Flow getItemsSource() {
        return new SuggestedLanguageUseCase(
                dao.getLastPlayedGames(4),
                settings.getAppSetFlow(),
                new RecentGamesContinuation(this, 4, null)
        );
    }
}
