package catalog

/** The row of the user's recent games, scrolled sideways. */
data class HorizontalGamesItem(val games: List<GameItem>) : CatalogItem
