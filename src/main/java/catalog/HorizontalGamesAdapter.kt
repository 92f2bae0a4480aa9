/*
 * Backs the recent-games row with a ListAdapter: each submitted list of GameItem is diffed against
 * the last one by GameDiffCallback, and every game gets a GameItemViewHolder bound with the one
 * click listener.
 */
package catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.yandex.genregames.catalog.GameItemViewHolder
import com.yandex.genregames.databinding.GameItemBinding

/** The games of the recent-games row; each is shown and opened like a game of the grid. */
class HorizontalGamesAdapter(
    private val clickListener: CatalogClickListener
) : ListAdapter<GameItem, GameItemViewHolder>(GameDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameItemViewHolder =
        GameItemViewHolder(GameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GameItemViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    private object GameDiffCallback : DiffUtil.ItemCallback<GameItem>() {
        /**
         * Two entries are the same game when their app ids match; data-class equality then
         * compares every field, so a change to the title, picture or colour rebinds that row.
         */
        override fun areItemsTheSame(oldItem: GameItem, newItem: GameItem) = oldItem.game == newItem.game

        override fun areContentsTheSame(oldItem: GameItem, newItem: GameItem) = oldItem == newItem
    }
}
