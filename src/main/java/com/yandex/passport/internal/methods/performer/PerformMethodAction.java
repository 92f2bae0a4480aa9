/*
 * A no-argument action that binds one performer to one method. Invoking it runs perform, logs the
 * result at debug level when logging is enabled, and returns interop.KotlinResults.box applied to
 * that same result.
 */
package com.yandex.passport.internal.methods.performer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.LogLevel;
import logging.Logger;
import com.yandex.passport.internal.methods.PassportMethod;

public final class PerformMethodAction extends Lambda implements Function0 {
    public final Performer<Object, PassportMethod<Object>> performer;
    public final PassportMethod<Object> method;

    public PerformMethodAction(Performer<Object, PassportMethod<Object>> performer, PassportMethod<Object> method) {
        super(0);
        this.performer = performer;
        this.method = method;
    }

    @Override
    public final Object invoke() {
        // perform runs first, so if it throws, both the log line and the boxing are skipped.
        Object objPerform = this.performer.perform(this.method);
        LogLevel logLevel = LogLevel.DEBUG;
        if (Logger.INSTANCE.isEnabled()) {
            Logger.log(logLevel, null,
                    androidx.activity.e_2.l("performMethod resulted in ").append((Object) interop.KotlinResults.toString(objPerform)).toString(), 10);
        }
        // The raw result that was logged above is the value that gets boxed.
        return interop.KotlinResults.box(objPerform);
    }
}
