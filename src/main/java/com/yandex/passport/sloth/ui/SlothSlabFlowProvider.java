package com.yandex.passport.sloth.ui;

import sc.s0_2;

/**
 * Exposes the slab flow stream.
 */
public interface SlothSlabFlowProvider {
    s0_2<SlothSlabFlow> getSlabFlow();
}
