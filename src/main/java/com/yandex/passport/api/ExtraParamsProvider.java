package com.yandex.passport.api;

import java.util.Map;

public interface ExtraParamsProvider {
    /**
     * Keys pair a login source with an integer provider.
     */
    Map<l9.j_2<LoginSource, IntegerProvider>, String> getExtraParams();
}
