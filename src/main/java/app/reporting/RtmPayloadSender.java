/*
 * Coroutine body that sends one event payload. Each run first rethrows a failed resume value, then
 * builds a new AnalyticsTracker with the stored string and calls send. Any throwable from the
 * tracker goes to i_2.c0 instead of propagating, so a failed send still completes with Unit.
 */
package app.reporting;

import app.consent.ResultKt;

import upload.AnalyticsTracker;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ru.yandex.games.features.reporting.rtm.RtmReporter$rtmLib$1$1", f = "RtmReporter.kt", l = {}, m = "invokeSuspend")
public final class RtmPayloadSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String eventPayload;

    public RtmPayloadSender(String eventPayload, Continuation<? super RtmPayloadSender> continuation) {
        super(2, (Continuation) continuation);
        this.eventPayload = eventPayload;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh instance that carries the same payload into the new
        // continuation.
        return (Continuation<Unit>) (Continuation) new RtmPayloadSender(eventPayload, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once on a new instance and returns Unit; the body has no suspension
        // points, so it finishes before invoke returns.
        RtmPayloadSender sender = (RtmPayloadSender) (Object) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stops before any sending if the value passed in holds a failure.
        ResultKt.throwOnFailure(value);

        String payload = eventPayload;

        try {
            new AnalyticsTracker(payload).send();
        } catch (Throwable exp) {
            com.yandex.passport.sloth.command.i_2.c0(exp);
        }
        return Unit.INSTANCE;
    }
}
