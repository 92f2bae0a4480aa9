/*
 * Raises the loading flag and runs a background task for a gimap track, kept in the inherited task
 * group; results go through the GimapCallback the screen supplies.
 */
package com.yandex.passport.internal.interaction;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.social.gimap.GimapTrack;
import com.yandex.passport.legacy.task.Task;

import org.json.JSONException;

public final class GimapInteraction extends BaseInteraction {
  @NonNull public final GimapCallback callback;

  public GimapInteraction(@NonNull GimapCallback callback) {
    this.callback = callback;
  }

  public interface GimapCallback {
    /** Signs in with the track as the screen's view model does it; runs on the task's thread. */
    MasterAccount auth(@NonNull GimapTrack gimapTrack) throws Exception;

    void onSuccess(@NonNull MasterAccount masterAccount, @NonNull GimapTrack gimapTrack) throws JSONException;

    void onError(@NonNull Throwable e);
  }

  public final void processGimapTrack(@NonNull GimapTrack gimapTrack) {
    loading.postValue(Boolean.TRUE);
    // Loading is posted before the task is scheduled, so the flag goes up ahead of anything the
    // task posts; the task is registered in tasks with the group's other work.
    addTask(Task.runAsync(new androidx.core.content.res.a_2(this, gimapTrack, 25)));
  }
}
