/*
 * Holds what a magic-link status poll needs: the status request, login helper, clock, UI helper
 * and callbacks for success, error and expiry, each receiving the lite track. startPolling
 * launches a task and keeps a handle to it, and isFinished reads that handle's cancelled flag, so
 * it reports on the latest task only.
 */
package com.yandex.passport.internal.interaction;

import com.yandex.mobile.ads.impl.n32;
import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.network.backend.requests.MagicLinkStatusRequest;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.legacy.task.Cancelable2;
import com.yandex.passport.legacy.task.FutureCancelable;
import com.yandex.passport.legacy.task.Task;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import z9.Intrinsics;

public final class MagicLinkStatusInteraction extends BaseInteraction {

  public static final int INITIAL_ATTEMPT = 0;
  /**
   * Evaluates to 1000 milliseconds.
   */
  public static final long POLL_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);

  public final MagicLinkStatusRequest magicLinkStatusRequest;

  public final DomikLoginHelper domikLoginHelper;

  public final Clock clock;
  public final Function2<LiteTrack, DomikResult, Unit> onSuccess;
  public final Function2<LiteTrack, EventError, Unit> onError;
  public final Function1<LiteTrack, Unit> onExpired;
  public final DomikUi domikUi;

  /**
   * Null until startPolling runs; replaced on each later call.
   */
  public FutureCancelable pollingTask;

  public MagicLinkStatusInteraction(MagicLinkStatusRequest magicLinkStatusRequest,
                                    DomikLoginHelper domikLoginHelper,
                                    Clock clock,
                                    DomikUi domikUi,
                                    Function2<? super LiteTrack, ? super DomikResult, Unit> onSuccess,
                                    Function2<? super LiteTrack, ? super EventError, Unit> onError,
                                    Function1<? super LiteTrack, Unit> onExpired) {
    // The request, helper and clock are null-checked; domikUi and the callbacks are stored as
    // given.
    Intrinsics.checkNotNullParameter(magicLinkStatusRequest, "magicLinkStatusRequest");
    Intrinsics.checkNotNullParameter(domikLoginHelper, "domikLoginHelper");
    Intrinsics.checkNotNullParameter(clock, "clock");
    this.magicLinkStatusRequest = magicLinkStatusRequest;
    this.domikLoginHelper = domikLoginHelper;
    this.clock = clock;
    this.domikUi = domikUi;
    this.onSuccess = (Function2<LiteTrack, DomikResult, Unit>) onSuccess;
    this.onError = (Function2<LiteTrack, EventError, Unit>) onError;
    this.onExpired = (Function1<LiteTrack, Unit>) onExpired;
  }

  public final boolean isFinished() {
    // The handle is read through the legacy Cancelable type to reach its cancelled field.
    com.yandex.passport.legacy.task.Cancelable task = (com.yandex.passport.legacy.task.Cancelable) this.pollingTask;
    // With no task started yet this returns true, so an interaction that never polled counts as
    // finished.
    return task != null ? task.cancelled : true;
  }

  public final void startPolling(LiteTrack liteTrack) {
    MagicLinkStatusInteraction magicLinkStatusInteraction = this;
    // The runnable receives the track and this interaction; unlike the other interactions, loading
    // is not raised here.
    Cancelable2 task = Task.runAsync(new n32(liteTrack, magicLinkStatusInteraction, 10));
    addTask(task);
    // Replaced tasks stay in the inherited group.
    this.pollingTask = (FutureCancelable) task;
  }
}
