/*
 * Implements the sloth module's AccountLabelProvider by answering every request with a URL from
 * the injected BackendUrlProvider. Each method first converts the incoming AccountEnvironment with
 * PassportLogger.toEnvironment and then makes one backend lookup. As a result the label, the
 * primary text and the secondary text are all environment-specific URLs. The injected backend
 * provider is the object's only state.
 */
package com.yandex.passport.internal.sloth;

import com.yandex.passport.common.account.AccountEnvironment;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.sloth.dependencies.AccountLabelProvider;

import kotlin.jvm.internal.Intrinsics;

import mapping.PassportLogger;

public final class SlothBaseUrlProvider implements AccountLabelProvider {
    public final BackendUrlProvider baseUrlDispatcher;

    public SlothBaseUrlProvider(BackendUrlProvider backendUrlProvider) {
        Intrinsics.checkNotNullParameter(backendUrlProvider, "baseUrlDispatcher");
        this.baseUrlDispatcher = backendUrlProvider;
    }

    @Override // com.yandex.passport.sloth.dependencies.AccountLabelProvider
    public final String getLocalizedLabel(AccountEnvironment accountEnvironment, String str) {
        Intrinsics.checkNotNullParameter(accountEnvironment, "environment");
        Intrinsics.checkNotNullParameter(str, "clientId");
        BackendUrlProvider backendUrlProvider = this.baseUrlDispatcher;
        return backendUrlProvider.getUrlWithPath(PassportLogger.toEnvironment(accountEnvironment), str);
    }

    @Override // com.yandex.passport.sloth.dependencies.AccountLabelProvider
    public final String getPrimaryText(AccountEnvironment accountEnvironment) {
        Intrinsics.checkNotNullParameter(accountEnvironment, "environment");
        BackendUrlProvider backendUrlProvider = this.baseUrlDispatcher;
        return backendUrlProvider.getTokenUrl(PassportLogger.toEnvironment(accountEnvironment));
    }

    @Override // com.yandex.passport.sloth.dependencies.AccountLabelProvider
    public final String getSecondaryText(AccountEnvironment accountEnvironment) {
        Intrinsics.checkNotNullParameter(accountEnvironment, "environment");
        BackendUrlProvider backendUrlProvider = this.baseUrlDispatcher;
        return backendUrlProvider.getWebUrl(PassportLogger.toEnvironment(accountEnvironment));
    }
}
