/*
 * Builds the OkHttp Request for a parameter value of type T as a suspending call that resumes
 * through the continuation.
 */
package com.yandex.passport.internal.network.backend;

import com.yandex.passport.common.exception.EmptyResultException;

import kotlin.coroutines.Continuation;
import okhttp3.Request;

public interface BackendRequestFactory<T> {
    Object createRequest(T t, Continuation<? super Request> continuation) throws EmptyResultException;
}
