/*
 * Declares blocking token retrieval: call it off the main thread, use the result, and handle
 * IOException.
 */
package com.yandex.passport.api;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import java.io.IOException;

public interface TokenProvider {

    @CheckResult
    @WorkerThread
    String getToken() throws IOException;

}
