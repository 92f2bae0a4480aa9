package com.yandex.passport.internal.interaction;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.core.accounts.AccountsRetriever;

/**
 * Holds the account source and callback for choosing an account; neither is checked for null at
 * runtime.
 */
public final class AccountsSelectionInteraction extends BaseInteraction {

    @NonNull public final AccountsRetriever accountsRetriever;
  @NonNull public final AccountsSelectionInteraction.AccountsCallback callback;

  public AccountsSelectionInteraction(
      @NonNull AccountsRetriever accountsRetriever,
      @NonNull AccountsCallback callback
  ) {
      this.accountsRetriever = accountsRetriever;
      this.callback = callback;

  }

  public interface AccountsCallback {

  }
}
