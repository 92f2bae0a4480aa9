/*
 * Turns the roundabout state's account models into list items, in the same order, inside a
 * coroutine lambda. A common account becomes a Phonish item or a DefaultAccount item, and a child
 * account becomes a ChildInfoAccount item. Default and child items show the Plus mark only when
 * the account has Plus and the visual properties ask to mark Plus users. create copies the state
 * and dependencies into a fresh instance, and invoke runs that instance at once.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import com.yandex.passport.api.ExternalProvider;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bouncer.model.AccountModel;
import com.yandex.passport.internal.ui.bouncer.model.UiState;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ChildInfoAccount;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.DefaultAccount;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ItemsHolder;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.Phonish;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutItem;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.PassportLogger;

import m9.r_2;

/**
 * Bound to one roundabout state; each run maps that state's accounts anew and keeps nothing
 * between runs.
 */
@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAccountProcessing$transform$2", f = "RoundaboutAccountProcessing.kt", l = {}, m = "invokeSuspend")
public final class RoundaboutAccountProcessing extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiState.Roundabout state;
    public final RoundaboutAccountProcessingDependencies dependencies;

    @Override
    public final Object invokeSuspend(Object result) {
        xe.b_2.J0(result);
        UiState.Roundabout state = this.state;
        Iterable accounts = state.accounts;
        RoundaboutAccountProcessingDependencies dependencies = this.dependencies;
        // Presized to the account count when accounts is a Collection, otherwise to 10. Any number
        // of accounts still fits, because ArrayList grows.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (AccountModel accountModel : (Iterable<AccountModel>) accounts) {
            boolean isCommon = accountModel instanceof AccountModel.CommonAccount;
            // Reset to 1 for every account. Case 1 of the provider switch leaves it unchanged, so
            // the first provider keeps code 1.
            int socialCode = 1;
            Object item;
            if (isCommon) {
                AccountModel.CommonAccount commonAccount = (AccountModel.CommonAccount) accountModel;
                // A phonish item is built from the account, its account name and the delete
                // message. The display-name, avatar, Plus and item-kind lookups below are skipped
                // for it.
                if (commonAccount.masterAccount.isPhonish()) {
                    MasterAccount masterAccount;
                    item = new Phonish(masterAccount = commonAccount.masterAccount, masterAccount.getAccountName(),
                            state.loginProperties.visualProperties.deleteAccountMessage);
                } else {
                    MasterAccount masterAccount = commonAccount.masterAccount;
                    // Throws NullPointerException if dependencies is null, before any default item
                    // is built.
                    Objects.requireNonNull(dependencies);
                    String primaryDisplayName = masterAccount.getPrimaryDisplayName();
                    String displayLogin = masterAccount.getDisplayLogin();
                    String avatarUrl = masterAccount.getAvatarUrl();
                    String secondaryDisplayName = masterAccount.getSecondaryDisplayName();
                    // Both conditions must hold. An account with Plus under properties that
                    // disable marking shows no mark.
                    boolean showPlus = masterAccount.hasPlus()
                            && state.loginProperties.visualProperties.accountListProperties.getMarkPlusUsers();
                    // The login type's ordinal picks the item kind. Ordinal 2 builds a SocialItem
                    // from the social provider, ordinal 7 gives OtherItem and every other value
                    // gives PlainItem.
                    int ordinal = masterAccount.getLoginType().ordinal();
                    RoundaboutItem accountItem;
                    if (ordinal != 2) {
                        accountItem = ordinal != 7 ? RoundaboutItem.PlainItem.INSTANCE
                                : RoundaboutItem.OtherItem.INSTANCE;
                    } else {
                        ExternalProvider provider = masterAccount.getSocialProvider();
                        // A null provider maps to -1, and a provider whose mapping slot is 0
                        // matches no case, so both take the default path. Example: a provider with
                        // ordinal 3 reads label 4 and gets socialCode 4, while ordinal 0 reads
                        // label 1 and keeps code 1.
                        switch (provider == null ? -1
                                : RoundaboutAccountProcessingDependencies.WhenMappings.$SwitchMap$com$yandex$passport$api$ExternalProvider[provider.ordinal()]) {
                            case 1:
                                break;
                            default:
                                {
                                    // Unknown providers are logged and then share the code of case 2
                                    PassportLogger logger = PassportLogger.INSTANCE;
                                    // The log text is built only when logging is enabled.
                                    if (logger.isEnabled()) {
                                        logger.log(androidx.activity.e_2.l("Unsupported social ")
                                                .append(masterAccount.getSocialProvider()).toString(), null);
                                    }
                                }
                            case 2:
                                socialCode = 2;
                                break;
                            case 3:
                                socialCode = 3;
                                break;
                            case 4:
                                socialCode = 4;
                                break;
                            case 5:
                                socialCode = 5;
                                break;
                            case 6:
                                socialCode = 6;
                                break;
                            case 7:
                                socialCode = 7;
                                break;
                        }
                        accountItem = new RoundaboutItem.SocialItem(socialCode);
                    }
                    String deleteAccountMessage = state.loginProperties.visualProperties.deleteAccountMessage;
                    item = new DefaultAccount(masterAccount, primaryDisplayName, displayLogin, avatarUrl,
                            secondaryDisplayName, showPlus, accountItem, deleteAccountMessage);
                }
            } else {
                // A model that is neither a common nor a child account throws
                // NoWhenBranchMatchedException, so no partial list is returned.
                if (!(accountModel instanceof AccountModel.ChildAccount)) {
                    throw new NoWhenBranchMatchedException();
                }
                AccountModel.ChildAccount childAccount;
                LoginProperties loginProperties;
                // Child items take their names, login, avatar and Plus flag from the child model
                // rather than from a MasterAccount, and they also receive the whole login
                // properties.
                item = new ChildInfoAccount(childAccount = (AccountModel.ChildAccount) accountModel,
                        loginProperties = state.loginProperties, childAccount.primaryDisplayName,
                        childAccount.displayLogin, childAccount.avatarUrl,
                        childAccount.hasPlus && loginProperties.visualProperties.accountListProperties.getMarkPlusUsers());
            }
            list.add(item);
        }
        // Items follow the order of state.accounts. The list and ItemsHolder.INSTANCE are passed
        // on, and that call's result becomes the lambda's result.
        return r_2.P0(list, ItemsHolder.INSTANCE);
    }

    public RoundaboutAccountProcessing(UiState.Roundabout state, RoundaboutAccountProcessingDependencies dependencies,
            Continuation<? super RoundaboutAccountProcessing> continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
        this.dependencies = dependencies;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets its own instance that shares the same state and dependencies. The value
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new RoundaboutAccountProcessing(state, dependencies,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body straight away with Unit as the initial result. The scope argument only
        // reaches create, which discards it.
        return ((RoundaboutAccountProcessing) (Object) create(scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
