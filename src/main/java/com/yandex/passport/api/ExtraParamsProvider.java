/*
 * Supplies extra string parameters, keyed by a pair of LoginSource and IntegerProvider.
 */
package com.yandex.passport.api;

import java.util.Map;

public interface ExtraParamsProvider {
    Map<kotlin.Pair<LoginSource, IntegerProvider>, String> getExtraParams();
}
