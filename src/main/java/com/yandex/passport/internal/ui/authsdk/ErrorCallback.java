/*
 * Dispatches on an integer kind fixed at construction. As a ResultConsumer of Throwable, kind 0
 * logs the error at ERROR level and every other kind hands it to TurboAppFragment.handleError. As
 * a b_2, its get builds the same fixed list whatever the kind.
 */
package com.yandex.passport.internal.ui.authsdk;

import java.util.ArrayList;

import com.yandex.passport.legacy.task.ResultConsumer;

import a9.b_2;

public final class ErrorCallback implements ResultConsumer<Throwable>, b_2 {
    public final int kind;
    public static final ErrorCallback ICON_ERROR_HANDLER =
            new ErrorCallback(0);

    public static final ErrorCallback TURBO_ERROR_HANDLER =
            new ErrorCallback(1);

    public static final ErrorCallback DEFAULT_ERROR_HANDLER =
            new ErrorCallback(2);

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable o) {
        switch (kind) {
            case 0:
                Throwable error = (Throwable) o;
                logging.Logger logger = logging.Logger.INSTANCE;
                // Logging is skipped entirely when the logger reports it is disabled, so a kind 0
                // error is then silently dropped.
                if (logger.isEnabled()) {
                    logger.log(logging.LogLevel.ERROR, null, "Error loading app icon", error);
                }
                break;
            // TURBO_ERROR_HANDLER (kind 1), DEFAULT_ERROR_HANDLER (kind 2) and any other kind
            // value all end up here.
            default: TurboAppFragment.handleError((Throwable) o);
        }
    }

    @Override
    public final Object get() {
        // Each call returns a fresh seven-element list regardless of kind. Its long values rise
        // from 0 to 28000 while the doubles fall from 100 to 0.
        ArrayList list = new ArrayList(7);
        list.add(new x8.b_2(0L, 100.0D));
        list.add(new x8.b_2(333L, 95.0D));
        list.add(new x8.b_2(900L, 85.0D));
        list.add(new x8.b_2(2000L, 70.0D));
        list.add(new x8.b_2(4800L, 50.0D));
        list.add(new x8.b_2(14000L, 25.0D));
        list.add(new x8.b_2(28000L, 0.0D));
        return list;
    }
}
