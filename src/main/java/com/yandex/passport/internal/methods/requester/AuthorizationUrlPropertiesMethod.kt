package com.yandex.passport.internal.methods.requester

import android.os.Bundle
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.util.ClassLoaderUtil

/**
 * A requester of one passport method from the application's process: it makes the method
 * ([M], answering [T]) from the caller's parameters [P], sends it to the library's process and
 * reads the answer. A failure the library's process reports comes back as a failed result.
 */
abstract class AuthorizationUrlPropertiesMethod<P, T, M : PassportMethod<T>>(
    private val dispatcher: MethodRequestDispatcher,
) {

    /** The method to send for the parameters (a [P]): an [M]. */
    abstract fun buildResult(params: Any?): Any?

    suspend fun request(params: P): Result<T> {
        @Suppress("UNCHECKED_CAST")
        val method = buildResult(params) as M
        val arguments = Bundle()
        // Each parameter writes its own entry into the bundle that goes to the other process.
        for (param in method.params) {
            param.write(arguments)
        }
        return dispatcher.call(method.method, arguments).mapCatching { answer ->
            answer.classLoader = ClassLoaderUtil.getClassLoader()
            (answer.getSerializable("exception") as? Throwable)?.let { throw it }
            @Suppress("UNCHECKED_CAST")
            method.handler.read(answer) as T
        }
    }
}
