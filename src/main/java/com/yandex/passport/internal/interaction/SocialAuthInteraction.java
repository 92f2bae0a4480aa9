package com.yandex.passport.internal.interaction;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.DomikResult;

/**
 * Keeps the helper, UI and callback for social login; LoginWithTotpCallable reads the helper from
 * here.
 */
public final class SocialAuthInteraction extends BaseInteraction {

  @NonNull public final DomikLoginHelper domikLoginHelper;

  @NonNull public final SocialAuthCallback callback;

  @NonNull public final DomikUi domikUi;

  public SocialAuthInteraction(
      @NonNull DomikLoginHelper domikLoginHelper,
      @NonNull DomikUi domikUi,
      @NonNull SocialAuthCallback callback) {
    this.domikLoginHelper = domikLoginHelper;
    this.domikUi = domikUi;
    this.callback = callback;
  }

  /** The login succeeded: loading ends and the callback routes the result. */
  public final void onSuccess(@NonNull AuthTrack authTrack, @NonNull DomikResult domikResult) {
    loading.postValue(Boolean.FALSE);
    callback.onSuccess(authTrack, domikResult);
  }

  /** The login failed: loading ends and the error's code is posted. */
  public final void onError(@NonNull Throwable throwable) {
    loading.postValue(Boolean.FALSE);
    errors.postValue(domikUi.exceptionToErrorCode(throwable));
  }

  /**
   * Where a successful login goes.
   */
  public interface SocialAuthCallback {
    void onSuccess(@NonNull AuthTrack authTrack, @NonNull DomikResult domikResult);
  }
}
