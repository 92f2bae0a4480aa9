/*
 * Keeps the login-suggestions request, the UI helper and the callback that receives a social
 * registration track, for code that runs the request; the shared loading, error and task state
 * come from BaseInteraction.
 */
package com.yandex.passport.internal.interaction;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequest;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

public final class ProfileRequestInteraction extends BaseInteraction {

  @NonNull public final LoginSuggestionsRequest profileRequest;

  @NonNull public final ProfileCallback callback;

  @NonNull public final DomikUi domikUi;

  /**
   * No null checks beyond the annotations; the values are stored as given.
   */
  public ProfileRequestInteraction(
      @NonNull DomikUi domikUi,
      @NonNull ProfileCallback callback,
      @NonNull LoginSuggestionsRequest profileRequest) {
    this.domikUi = domikUi;
    this.callback = callback;
    this.profileRequest = profileRequest;
  }

  /** Gets the track with the login suggestions filled in, once the request has succeeded. */
  public interface ProfileCallback {
    void onSuggestions(@NonNull SocialRegistrationTrack track);
  }
}
