package domain

/** The name some use cases give [UseCase]. */
typealias AccountUpgradeRepository<P, R> = UseCase<P, R>
