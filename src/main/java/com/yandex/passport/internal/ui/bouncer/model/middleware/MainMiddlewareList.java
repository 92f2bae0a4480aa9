/*
 * Gathers eleven middleware objects into a fixed list of FlowTransform<BouncerAction> that callers
 * obtain through TransformProvider.get. The constructor takes each middleware once, rejects nulls
 * and stores it. get then builds a new list from those fields on every call.
 * MainMiddlewareListFactory supplies the constructor arguments by position, so the two classes
 * must change together when a middleware is added or removed.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.BouncerAction;
import com.yandex.passport.sloth.command.SlothCommands;
import kotlin.jvm.internal.Intrinsics;
import mvi.FlowTransform;
import mvi.TransformProvider;

import java.util.List;

/**
 * Every field type must be usable as a FlowTransform<BouncerAction>, because each field is placed
 * into the array that get returns.
 */
public final class MainMiddlewareList implements TransformProvider<BouncerAction> {

    public final LoadAccountsMiddleware loadAccounts;

    public final SortAccountsMiddleware sortAccounts;

    public final SelectAccountMiddleware selectAccount;

    public final SelectChildMiddleware selectChildMiddleware;

    public final ShowMansionMiddleware showLogin;

    public final StartSlothMiddleware startSloth;

    public final ProcessFallbackResultMiddleware processFallbackResult;

    public final ChallengeStartMiddleware challengeStart;

    public final ChallengeFinishMiddleware challengeFinish;

    public final SetCurrentAccountMiddleware setCurrentAccount;

    public final DeleteBlockedMiddleware deleteBlockedMiddleware;

    public MainMiddlewareList(
            LoadAccountsMiddleware loadAccounts,
            SortAccountsMiddleware sortAccounts,
            SelectAccountMiddleware selectAccount,
            SelectChildMiddleware selectChildMiddleware,
            ShowMansionMiddleware showLogin,
            StartSlothMiddleware startSloth,
            ProcessFallbackResultMiddleware processFallbackResult,
            ChallengeStartMiddleware challengeStart,
            ChallengeFinishMiddleware challengeFinish,
            SetCurrentAccountMiddleware setCurrentAccount,
            DeleteBlockedMiddleware deleteBlockedMiddleware) {
        // Each null check fails at once and names the parameter, so a missing binding shows up at
        // construction rather than when the list is used.
        Intrinsics.checkNotNullParameter(loadAccounts, "loadAccounts");
        Intrinsics.checkNotNullParameter(sortAccounts, "sortAccounts");
        Intrinsics.checkNotNullParameter(selectAccount, "selectAccount");
        Intrinsics.checkNotNullParameter(selectChildMiddleware, "selectChildMiddleware");
        Intrinsics.checkNotNullParameter(showLogin, "showLogin");
        Intrinsics.checkNotNullParameter(startSloth, "startSloth");
        Intrinsics.checkNotNullParameter(processFallbackResult, "processFallbackResult");
        Intrinsics.checkNotNullParameter(challengeStart, "challengeStart");
        Intrinsics.checkNotNullParameter(challengeFinish, "challengeFinish");
        Intrinsics.checkNotNullParameter(setCurrentAccount, "setCurrentAccount");
        Intrinsics.checkNotNullParameter(deleteBlockedMiddleware, "deleteBlockedMiddleware");
        this.loadAccounts = loadAccounts;
        this.sortAccounts = sortAccounts;
        this.selectAccount = selectAccount;
        this.selectChildMiddleware = selectChildMiddleware;
        this.showLogin = showLogin;
        this.startSloth = startSloth;
        this.processFallbackResult = processFallbackResult;
        this.challengeStart = challengeStart;
        this.challengeFinish = challengeFinish;
        this.setCurrentAccount = setCurrentAccount;
        this.deleteBlockedMiddleware = deleteBlockedMiddleware;
    }

    @Override
    public final List<FlowTransform<BouncerAction>> get() {
        // Callers see the entries in array order. The entries are the instances held in the
        // fields, so lists from repeated get calls share them. To add a middleware, add a field, a
        // constructor parameter and an entry here.
        return SlothCommands.asList(new FlowTransform[]{
                this.loadAccounts,
                this.sortAccounts,
                this.selectAccount,
                this.selectChildMiddleware,
                this.showLogin,
                this.startSloth,
                this.processFallbackResult,
                this.challengeStart,
                this.challengeFinish,
                this.setCurrentAccount,
                this.deleteBlockedMiddleware});
    }
}
