/*
 * Checks a login against the backend on a background task and exposes progress as ValidationState
 * values in validationState. validateLogin posts a new state, wraps LoginValidationCallable
 * variant 0 in a CallableTask and a BackgroundTask, and starts it with two handlers; the started
 * task is kept both in the inherited group and in validationTask.
 */
package com.yandex.passport.internal.interaction;

import androidx.lifecycle.MutableLiveData;

import com.yandex.passport.internal.network.backend.requests.LoginValidationRequest;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.legacy.task.BackgroundTask;
import com.yandex.passport.legacy.task.Cancelable2;
import com.yandex.passport.legacy.task.FutureCancelable;
import com.yandex.passport.legacy.task.Task.CallableTask;

import app.dispatch.CommonUtils;
import gravity.GravityMapper;
import z9.Intrinsics;

/** Validates a login with a backend request and publishes the state of the validation. */
public final class LoginValidationInteraction extends BaseInteraction {
  public final LoginValidationRequest validationRequest;

  /**
   * Starts with a state whose result is 1 and is moved to result 2 when a validation begins.
   */
  public final MutableLiveData<ValidationState> validationState;

  /**
   * Tracks only the latest validation: each validateLogin call overwrites it, while earlier tasks
   * stay in the inherited group.
   */
  public FutureCancelable validationTask;

  public LoginValidationInteraction(
      LoginValidationRequest loginValidationRequest) {
    Intrinsics.checkNotNullParameter(loginValidationRequest, "loginValidationRequest");
    this.validationRequest = loginValidationRequest;
    MutableLiveData<ValidationState> mutableLiveData = new MutableLiveData<>();
    // setValue, unlike postValue, may only be called on the main thread, so this constructor has
    // to run there.
    mutableLiveData.setValue(new ValidationState(1));
    this.validationState = mutableLiveData;
  }

  public final void validateLogin(BaseTrack regTrack, String login) {
    // postValue lets validateLogin be called from any thread; observers get the change later, on
    // the main thread.
    this.validationState.postValue(new ValidationState(2));
    LoginValidationCallable loginValidationCallable =
        new LoginValidationCallable(this, regTrack, login);
    CallableTask callableTask = new CallableTask(loginValidationCallable);
    BackgroundTask<String> backgroundTask = new BackgroundTask<>(callableTask);
    Cancelable2 addTask = addTask(backgroundTask.executeAsync(
        new com.applovin.exoplayer2.a.r_2(this, 9),
        new com.applovin.exoplayer2.i.n_2(this, 12)));
    // The cast relies on executeAsync returning a FutureCancelable; addTask returns the same
    // object it stored.
    this.validationTask = (FutureCancelable) addTask;
  }

  /**
   * Value class pairing an int result code with an error message; two states are equal when both
   * parts match.
   */
  public static final class ValidationState {
    /** Result kind, stored as an int enum value */
    public final int result;

    public final String validationError;


    public ValidationState(int result, String validationError) {
      CommonUtils.checkNotNull(result, "result");
      Intrinsics.checkNotNullParameter(validationError, "validationError");
      this.result = result;
      this.validationError = validationError;
    }

    /**
     * Fills in "unknown error", so ValidationState(2) equals ValidationState(2, "unknown error").
     */
    public ValidationState(int result) {
      this(result, "unknown error");
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ValidationState)) {
        return false;
      }
      ValidationState other = (ValidationState) obj;
      if (this.result != other.result) {
        return false;
      }
      if (!Intrinsics.areEqual(this.validationError, other.validationError)) {
        return false;
      }

      return true;
    }

    @Override
    public final int hashCode() {
      // Combines the same two fields that equals compares, so equal states get equal hashes.
      int hash = GravityMapper.hashOf(this.result) * 31;
      return this.validationError.hashCode() + hash;
    }

    @Override
    public final String toString() {
      StringBuilder sb = androidx.activity.e_2.l("ValidateLoginContainer(result=");
      sb.append(androidx.appcompat.widget.b_2.r(this.result));
      sb.append(", validationError=");

      return androidx.appcompat.widget.e_2.i(sb, this.validationError, ')');
    }
  }
}
