package mappers

import catalog.GameItem
import ru.yandex.games.libs.core.data.GameEntity

/** A stored game as the catalog shows it: its icon, on the icon's main colour while it loads. */
fun GameEntity.toCatalogGameItem(): GameItem = GameItem(
    game = appId,
    title = title,
    image = GameItem.Image(iconPrefixUrl),
    backgroundColor = iconMainColor
)
