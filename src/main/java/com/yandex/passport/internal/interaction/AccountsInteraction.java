/*
 * Bundles what an accounts screen needs: the stored-account retriever, a client chooser, a locale
 * provider, a person-profile helper and two callbacks, one taking a ChangePasswordData and one
 * taking an EventError. It only stores them; the loading flag, error event and task group come
 * from BaseInteraction.
 */
package com.yandex.passport.internal.interaction;

import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.suspicious.ChangePasswordData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;

public final class AccountsInteraction extends BaseInteraction {

  public final AccountsRetriever accountsRetriever;
  public final ClientChooser clientChooser;
  public final LocaleProvider contextUtils;
  public final PersonProfileHelper personProfileHelper;
  public final Function1<ChangePasswordData, Unit> onSuspiciousEnter;
  public final Function1<EventError, Unit> onError;

  /**
   * The four dependencies are null-checked before any field is set, so a missing one fails
   * construction; the two callbacks are stored without a check.
   */
  public AccountsInteraction(AccountsRetriever accountsRetriever,
                             ClientChooser clientChooser,
                             LocaleProvider contextUtils,
                             PersonProfileHelper personProfileHelper,
                             Function1<? super ChangePasswordData, Unit> onSuspiciousEnter,
                             Function1<? super EventError, Unit> onError) {
    Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
    Intrinsics.checkNotNullParameter(clientChooser, "clientChooser");
    Intrinsics.checkNotNullParameter(contextUtils, "contextUtils");
    Intrinsics.checkNotNullParameter(personProfileHelper, "personProfileHelper");
    this.accountsRetriever = accountsRetriever;
    this.clientChooser = clientChooser;
    this.contextUtils = contextUtils;
    this.personProfileHelper = personProfileHelper;
    // The casts drop the wildcard types so the fields can be invoked directly with a
    // ChangePasswordData or an EventError.
    this.onSuspiciousEnter = (Function1<ChangePasswordData, Unit>) onSuspiciousEnter;
    this.onError = (Function1<EventError, Unit>) onError;
  }
}
