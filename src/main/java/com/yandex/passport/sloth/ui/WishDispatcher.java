/*
 * Relays SlothEvents to a SlothInteractor that is attached later through the public interactor
 * field. Until that field is set, sendWish drops the event and logs an error, but only when
 * logging is enabled.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.sloth.SlothEvent;

import kotlin.Unit;
import logging.LogLevel;
import logging.Logger;

public final class WishDispatcher {

    public SlothInteractor interactor;

    public final void sendWish(SlothEvent event) {
        SlothInteractor slothInteractor = this.interactor;
        Unit unit = null;
        if (slothInteractor != null) {
            slothInteractor.sendWish(event);
            unit = Unit.INSTANCE;
        }
        if (unit != null || !Logger.INSTANCE.isEnabled()) {
            return;
        }
        Logger.log(LogLevel.ERROR, null, "interactor is not ready", 8);
    }
}
