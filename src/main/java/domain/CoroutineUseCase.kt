package domain

/** The name some use cases give [UseCase]. */
typealias CoroutineUseCase<P, R> = UseCase<P, R>
