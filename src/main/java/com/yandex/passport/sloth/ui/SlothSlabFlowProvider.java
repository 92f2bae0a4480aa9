package com.yandex.passport.sloth.ui;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Exposes whether the device is online (the only implementer is the bouncer's SlothNetworkStatus).
 */
public interface SlothSlabFlowProvider {
    SharedFlow<Boolean> getSlabFlow();
}
