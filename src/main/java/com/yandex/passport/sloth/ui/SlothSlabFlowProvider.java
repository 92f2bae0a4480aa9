package com.yandex.passport.sloth.ui;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Exposes the slab flow stream.
 */
public interface SlothSlabFlowProvider {
    SharedFlow<SlothSlabFlow> getSlabFlow();
}
