// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): the test environment settings of the SDK.
package com.yandex.mobile.ads.impl;

import java.util.List;
import java.util.Map;

public interface EnvironmentConfig {

    String getCustomAdHost();

    String getCustomDeviceId();

    Map<String, String> getCustomHeaders();

    String getCustomMauid();

    List<QueryParam> getCustomQueryParams();

    String getCustomUuid();

    String getDebugUid();
}
