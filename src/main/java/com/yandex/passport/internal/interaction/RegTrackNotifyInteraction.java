/*
 * Runs work for a registration track on a background task and reports to a RegTrackListener, which
 * receives the track with its DomikResult; the login helper and UI helper are kept for that task.
 */
package com.yandex.passport.internal.interaction;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.legacy.task.Task;

import app.passport.ui.TaskRunner;

public final class RegTrackNotifyInteraction extends BaseInteraction {
  @NonNull public final DomikLoginHelper domikLoginHelper;

  @NonNull public final RegTrackListener callback;


    @NonNull public final DomikUi domikUi;

  public RegTrackNotifyInteraction(
      @NonNull DomikLoginHelper domikLoginHelper,
      @NonNull DomikUi domikUi,
      @NonNull RegTrackListener callback) {
      this.domikLoginHelper = domikLoginHelper;
      this.domikUi = domikUi;
    this.callback = callback;
  }

  public interface RegTrackListener {
    void onRegistered(@NonNull RegTrack regTrack, @NonNull DomikResult result);
  }

  /**
   * Unlike the other registration interactions, the track is not null-checked here; loading is
   * raised before the task is scheduled, and the task is kept in the inherited group.
   */
  public final void notifyRegTrack(@NonNull RegTrack regTrack) {
    loading.postValue(Boolean.TRUE);
    addTask(Task.runAsync(new TaskRunner(this, regTrack, 2)));
  }
}
