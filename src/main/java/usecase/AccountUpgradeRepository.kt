package usecase

/** The name some use cases give [domain.UseCase]. */
typealias AccountUpgradeRepository<P, R> = domain.UseCase<P, R>
