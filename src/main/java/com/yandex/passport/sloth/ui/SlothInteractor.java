/*
 * The contract the webview classes use to talk to the sloth flow. It has suspending calls for
 * evaluating a string and processing an AuthUiState, flows of UI events and URLs, a synchronous
 * URL resolver, and sendWish, which WishDispatcher forwards events to.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.sloth.SlothEvent;
import com.yandex.passport.sloth.SlothUiEvent;
import com.yandex.passport.sloth.url.ErrorProcessResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SlothInteractor {
    Object evaluate(String str, Continuation<? super String> continuation);

    Flow<SlothUiEvent> getStates();

    Flow<CommonUrl> getUrls();

    Object processState(AuthUiState authUiState, Continuation<? super Unit> continuation);

    ErrorProcessResult resolveUrl(String str);

    void sendWish(SlothEvent slothEvent);
}
