/*
 * Command handler that passes a report command on to the event reporter and then completes at once
 * with an empty result.
 */
package com.yandex.passport.sloth.command.performers;

import com.yandex.passport.sloth.SlothEventReporter;
import com.yandex.passport.sloth.command.EmptyResult;
import com.yandex.passport.sloth.command.data.CommandData1;

import m9.d0_2;

public final class ReportPerformer implements com.yandex.passport.sloth.command.CommandHandler {
    public final SlothEventReporter reporter;


    @Override
    public Object performCommand(Object data, kotlin.coroutines.Continuation continuation) {
        // Data that is not a CommandData1 makes this cast throw ClassCastException before anything
        // is reported.
        CommandData1 it = (CommandData1)data;
        // The pair conditions_met = "true" is passed along with the command's params on every
        // report.
        this.reporter.delegate.reportEvent(it.identifier, d0_2.f1(it.params, new kotlin.Pair<>("conditions_met", "true")));
        return new b0.a_2.a_3<>(EmptyResult.INSTANCE);
    }

    public ReportPerformer(SlothEventReporter reporter) {
        z9.k_2.h(reporter, "reporter");

        this.reporter = reporter;
    }
}
