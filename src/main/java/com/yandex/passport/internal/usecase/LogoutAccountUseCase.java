/*
 * Logs out one account by uid and runs the cleanup steps in a fixed order. It drops the account's
 * client token, updates auto-login availability for the snapshot's accounts, clears the selected
 * account and unsubscribes the uid from push. It then queues a push subscription when a flag
 * allows and reports the logout. All steps sit in one try block, so the first failing step stops
 * the rest and its throwable is returned as the result instead of being thrown. The default
 * dispatcher is handed to the base class.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.AccountRowCollection;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.autologin.AutoLoginHelper;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.tokens.ClientTokenRemover;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.push.PushSubscriptionManager;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;

import domain.UseCase;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutAccountUseCase extends UseCase<Uid, Unit> {
    public final AccountsRetriever accountsRetriever;
    public final ClientTokenRemover clientTokenDropper;
    public final AutoLoginHelper autoLoginController;
    public final SelectedAccountRepository currentAccountManager;
    public final PushSubscriptionManager pushSubscriber;
    public final PushSubscriptionScheduler pushSubscriptionScheduler;
    public final FlagRepository flagsRepository;
    public final EventReporter2 eventReporter;

    public LogoutAccountUseCase(CoroutineDispatchers coroutineDispatchers,
                                 AccountsRetriever accountsRetriever,
                                 ClientTokenRemover clientTokenDroppingInteractor,
                                 AutoLoginHelper autoLoginController,
                                 SelectedAccountRepository currentAccountManager,
                                 PushSubscriptionManager pushSubscriber,
                                 PushSubscriptionScheduler pushSubscriptionScheduler,
                                 FlagRepository flagsRepository,
                                 EventReporter2 eventReporter) {
        super(coroutineDispatchers.getDefault());
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        Intrinsics.checkNotNullParameter(clientTokenDroppingInteractor, "clientTokenDroppingInteractor");
        Intrinsics.checkNotNullParameter(autoLoginController, "autoLoginController");
        Intrinsics.checkNotNullParameter(currentAccountManager, "currentAccountManager");
        Intrinsics.checkNotNullParameter(pushSubscriber, "pushSubscriber");
        Intrinsics.checkNotNullParameter(pushSubscriptionScheduler, "pushSubscriptionScheduler");
        Intrinsics.checkNotNullParameter(flagsRepository, "flagsRepository");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        this.accountsRetriever = accountsRetriever;
        this.clientTokenDropper = clientTokenDroppingInteractor;
        this.autoLoginController = autoLoginController;
        this.currentAccountManager = currentAccountManager;
        this.pushSubscriber = pushSubscriber;
        this.pushSubscriptionScheduler = pushSubscriptionScheduler;
        this.flagsRepository = flagsRepository;
        this.eventReporter = eventReporter;
    }

    @Override
    public final Object execute(Uid o, Continuation continuation) {
        Uid uid = (Uid) o;
        Result result;
        try {
            Unit value;
            // One snapshot is taken and reused for both the uid lookup and the auto-login update.
            AccountRowCollection snapshot = this.accountsRetriever.retrieve();
            MasterAccount acc = snapshot.findMasterAccountByUid(uid);
            // An unknown uid is not an error: only the token removal is skipped, and every later
            // step still runs.
            if (acc != null) {
                this.clientTokenDropper.removeClientToken(acc);
            }
            // This receives every master account in the snapshot, including the one being logged
            // out, because nothing here removes it from the snapshot.
            this.autoLoginController.markAutoLoginAvailable(snapshot.getMasterAccounts());
            this.currentAccountManager.clear();
            // Unsubscribing is keyed by the uid itself, so it runs even when no matching account
            // was found.
            this.pushSubscriber.unsubscribe(uid, false);
            FlagRepository flagRepository = this.flagsRepository;
            // A subscription is queued only when the SCHEDULE_PUSH_SUBSCRIPTION flag is on.
            if (flagRepository.get(Flags.SCHEDULE_PUSH_SUBSCRIPTION)) {
                this.pushSubscriptionScheduler.enqueueSubscription();
            }
            // Reporting comes last, so a failure in any earlier step means no logout event is
            // sent.
            this.eventReporter.reportLogout(null);
            value = Unit.INSTANCE;
            result = interop.KotlinResults.box(value);
            return result;
        } catch (Throwable res) {
            // The caught throwable is passed through xe.b_2.t0 and then boxed. This path returns
            // normally, just as the success path does.
            result = interop.KotlinResults.box(xe.b_2.t0(res));
            return result;
        }
    }
}
