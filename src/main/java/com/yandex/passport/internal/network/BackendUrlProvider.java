/*
 * Contract for resolving backend base URLs and paths, mostly per Environment, plus the client's
 * user agent.
 */
package com.yandex.passport.internal.network;

import com.yandex.passport.internal.Environment;

public interface BackendUrlProvider {

    final class DefaultImpls {
        /**
         * Used when the host argument is left out: it ignores str, i10 and obj and always passes
         * null as the second argument.
         */
        public static String getUrlForHost$default(BackendUrlProvider backendUrlProvider, Environment environment, String str, int i10, Object obj) {
            return backendUrlProvider.getUrlForHost(environment, null);
        }
    }

    void setEnvironment(Environment environment);

    String getApiUrl(Environment environment);

    String getAuthUrl(Environment environment);

    String getTokenUrl(Environment environment);

    String getUrlForHost(Environment environment, String str);

    String getUrlWithPath(Environment environment, String str);

    String getUserAgent();

    String getWebUrl(Environment environment);
}
