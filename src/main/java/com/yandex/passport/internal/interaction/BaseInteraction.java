package com.yandex.passport.internal.interaction;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.util.NotNullMutableLiveData;
import com.yandex.passport.internal.ui.util.SingleLiveEvent;
import com.yandex.passport.legacy.task.Cancelable2;
import com.yandex.passport.legacy.task.CancelableGroup;

/**
 * Base class for interactions: keeps their background tasks, an error event and a loading flag.
 */
public abstract class BaseInteraction {

  /**
   * Every task started through addTask lands in this group, so cancelling the group stops all
   * background work of the interaction at once.
   */
  public final CancelableGroup tasks = new CancelableGroup();

  /** An event data with potential error */
  public final SingleLiveEvent<EventError> errors = new SingleLiveEvent<>();

  /** True for loading state */
  public final NotNullMutableLiveData<Boolean> loading = NotNullMutableLiveData.Companion.create(Boolean.FALSE);

  /**
   * Registers the task in the group and hands the same instance back, so callers can keep their
   * own reference to it.
   */
  public final Cancelable2 addTask(Cancelable2 task) {
    tasks.cancelables.add(task);
    return task;
  }

}
