/*
 * Declares two suspend-style reads: a map of string parameters and a single Uuid, each delivered
 * through a continuation.
 */
package com.yandex.passport.sloth.dependencies;

import com.yandex.passport.common.value.Uuid;
import kotlin.coroutines.Continuation;

import java.util.Map;

public interface WebParamsProvider {
    Object getWebParams(Continuation<? super Map<String, String>> continuation);

    Object getWebValue(Continuation<? super Uuid> continuation);
}
