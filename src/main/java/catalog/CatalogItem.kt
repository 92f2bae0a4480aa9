package catalog

/**
 * One element of the catalog's list: a section header, the row of recent games, a game or a
 * banner. CatalogRVAdapter gives each kind its own view type.
 */
sealed interface CatalogItem
