/*
 * Gives callers one way to fetch a MasterToken when they need it.
 */
package com.yandex.passport.internal.network.backend;

import com.yandex.passport.common.account.MasterToken;

public interface MasterTokenProvider {
    MasterToken getMasterToken();
}
