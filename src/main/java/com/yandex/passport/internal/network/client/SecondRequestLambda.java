/*
 * Kotlin function object that binds a BackendClient and two strings, then hands each Response to
 * that client's responseParser.parseAlternateResponse with the stored strings. Parsing exceptions
 * escape unchanged through sneakyThrow.
 */
package com.yandex.passport.internal.network.client;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;

public final class SecondRequestLambda extends Lambda<Object> implements Function1<Response, Object> {
    /**
     * Only its responseParser is read, at invoke time rather than at construction.
     */
    public final BackendClient apiClient;
    public final String firstText;
    public final String secondText;

    public SecondRequestLambda(BackendClient backendClient, String str, String str2) {
        super(1);
        this.apiClient = backendClient;
        this.firstText = str;
        this.secondText = str2;
    }

    /**
     * This is the only one of the three request lambdas here that calls parseAlternateResponse;
     * the other two call parseResponse.
     */
    @Override
    public final Object invoke(Response response) {
        try {
            return this.apiClient.responseParser.parseAlternateResponse(response, this.firstText, this.secondText);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
