/*
 * Stateless SlothResult with a shared INSTANCE, which SlothEmitter logs as SlothClosedResult.
 */
package com.yandex.passport.sloth;

public final class SlothClosedResult implements SlothResult {

    public static final SlothClosedResult INSTANCE = new SlothClosedResult();
}
