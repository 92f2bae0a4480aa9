package catalog

/**
 * A game of the catalog: its app id, title, picture (the image server's url prefix, to which the
 * size is appended) and the picture's main colour, shown while it loads.
 */
data class GameItem(
    val game: Long,
    val title: String,
    val image: Image,
    val backgroundColor: String?
) : CatalogItem {

    data class Image(val urlPrefix: String)

    /** The app id as the game screen's arguments take it. */
    val appId: String
        get() = game.toString()

    /**
     * The title under the name the navigation arguments use, just as appId is the game id as text.
     */
    val gameTitle: String
        get() = title
}
