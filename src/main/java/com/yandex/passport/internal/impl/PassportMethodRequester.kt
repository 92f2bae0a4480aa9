package com.yandex.passport.internal.impl

import android.os.Bundle
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.methods.requester.MethodRequestDispatcher
import com.yandex.passport.internal.util.ClassLoaderUtil
import kotlin.reflect.KClass

/**
 * Carries a [PassportMethod] to the library's process and reads its answer.
 *
 * The method's arguments are written into one bundle; the answer bundle holds either the result,
 * read by the method's handler, or the failure under "exception".
 */
class PassportMethodRequester(private val dispatcher: MethodRequestDispatcher) {

    /**
     * A failure of one of the [expected] classes (or any failure when none is named) comes back
     * in the result; a failure of another class is thrown, since the method never reports it.
     */
    suspend fun <T> execute(method: PassportMethod<T>, vararg expected: KClass<out Throwable>): Result<T> {
        val arguments = Bundle()
        for (param in method.params) {
            param.write(arguments)
        }
        // A transport failure is thrown, not returned in the result.
        val answer = dispatcher.call(method.method, arguments).getOrThrow()
        // Set before any value is read; otherwise the library's own classes in the answer can't be
        // unparcelled.
        answer.classLoader = ClassLoaderUtil.getClassLoader()
        // A value under "exception" that is not a Throwable counts as no failure, and the answer
        // is read as a result.
        val failure = answer.getSerializable("exception") as? Throwable
            ?: return Result.success(method.handler.read(answer))
        if (expected.isNotEmpty() && expected.none { it.isInstance(failure) }) {
            throw failure
        }
        return Result.failure(failure)
    }
}
