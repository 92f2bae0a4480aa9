package catalog

import android.view.View

/** A tap on a game of the catalog; the view is the game's picture. */
fun interface CatalogClickListener {
    /**
     * The recent-games row calls this too, so its games open the same way as the grid's.
     */
    fun onItemClick(item: GameItem, view: View)
}
