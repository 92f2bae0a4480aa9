/*
 * Loads the stored accounts synchronously and hands them to a callback along with the subset the
 * login properties' filter keeps, while driving the loading flag and error event inherited from
 * BaseInteraction. Nothing here switches threads: the caller picks the thread, and because every
 * LiveData update uses postValue, any thread works.
 */
package com.yandex.passport.internal.interaction;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.AccountRowCollection;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.EventError;

import java.util.List;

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

  /**
   * Receives the full collection, the filtered master accounts and the properties that did the
   * filtering.
   */
  public interface AccountsCallback {
    void onAccountsLoaded(@NonNull AccountRowCollection accounts, @NonNull List<MasterAccount> relevantAccounts,
                          @NonNull LoginProperties loginProperties);
  }

  /**
   * Reads the stored accounts (on the calling thread), keeps those the properties' filter lets in
   * and hands both to the callback; a failure goes to errors.
   */
  public final void loadAccounts(@NonNull LoginProperties loginProperties) {
    loading.postValue(Boolean.TRUE);
    try {
      AccountRowCollection accounts = accountsRetriever.retrieve();
      List<MasterAccount> relevantAccounts = loginProperties.filter.filterAccounts(accounts.getMasterAccounts());
      // A throw from the callback is caught as well and becomes the same "unknown error" event.
      callback.onAccountsLoaded(accounts, relevantAccounts, loginProperties);
    } catch (Exception e) {
      errors.postValue(new EventError("unknown error", e));
    } finally {
      // With postValue, if true and false are both posted before the main thread runs, observers
      // may see only false.
      loading.postValue(Boolean.FALSE);
    }
  }
}
