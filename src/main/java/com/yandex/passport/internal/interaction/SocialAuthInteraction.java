package com.yandex.passport.internal.interaction;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.ui.DomikUi;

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

  /**
   * Marker callback type with no methods.
   */
  public interface SocialAuthCallback {
  }
}
