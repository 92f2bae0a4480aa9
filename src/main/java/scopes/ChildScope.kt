package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * A scope that lives inside this one: it is cancelled with its parent, while a failure in one of
 * its own coroutines does not cancel the parent or its siblings.
 */
fun CoroutineScope.childScope(): CoroutineScope =
    CoroutineScope(coroutineContext + SupervisorJob(coroutineContext[Job]))
