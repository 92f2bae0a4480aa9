package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The latest values of two flows, joined by transform each time either of them emits (kotlinx's
 * combine), under the name the widget's games provider builds it by.
 */
class SuggestedLanguageUseCase<T1, T2, R>(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    transform: suspend (T1, T2) -> R
) : Flow<R> by combine(flow, flow2, transform)
