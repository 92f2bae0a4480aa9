package widget2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Waits in this scope for the first list of games the flow gives and hands it to onLoaded
 * (GameWidgetRepository.loadGames).
 */
fun CoroutineScope.loadFirst(
    games: Flow<List<GameWidgetRepository.GameItem>>,
    onLoaded: (List<GameWidgetRepository.GameItem>) -> Unit
): Job = launch {
    // first() suspends until one list arrives, then stops collecting; a flow that ends empty
    // throws inside this job.
    onLoaded(games.first())
}
