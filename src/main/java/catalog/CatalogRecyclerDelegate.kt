/*
 * Wires a catalog RecyclerView to an adapter whose item clicks navigate to the game screen and log
 * navigation failures instead of crashing. Scroll state is held in two places: a mutable pending
 * flag, and a StateFlow whose true values reach observers as LiveData.
 */
package catalog

import app.ads.AdvertReporter
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.yandex.genregames.catalog.CatalogRVAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import analytics.EventLogger

class CatalogRecyclerDelegate(
    val recyclerView: RecyclerView,
    advertReporter: AdvertReporter,
    eventLogger: EventLogger,
    navController: NavController
) {
    val adapter =
        CatalogRVAdapter(advertReporter, CatalogClickListener { catalogItem, _ ->
            try {
                navController.navigate(
                    CatalogToGameDirections("", catalogItem.appId, 0, catalogItem.gameTitle)
                )
            } catch (iae: IllegalArgumentException) {
                eventLogger.logError(
                    "can't handle navigation from catalog to " +
                            "game", iae.message, iae
                )
            }
        })

    abstract class PendingScrollState {
        var pending = false
    }

    val pendingScrollState = object : PendingScrollState() {}

    val scrollCompleted = MutableStateFlow(false)

    // Passes on only the moments when the state is true.
    val firstLoadResult = scrollCompleted.asStateFlow().filter { return@filter it }.asLiveData()

}
