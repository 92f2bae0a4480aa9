/*
 * Defers building a relogin screen. The constructor captures a router, a login, an account and
 * three flags. Later, call() builds an auth track from the router's login properties with those
 * values and wraps it in a ReloginFragment.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.domik.relogin.ReloginFragment;

import java.util.concurrent.Callable;

public final class ReloginFragmentCallable implements Callable {
    public final DomikRouter owner;
    public final String login;
    public final boolean loginEditable;
    public final MasterAccount masterAccount;
    public final boolean forceRelogin;
    public final boolean dismissOnSuccess;

    /**
     * Arguments are stored unchanged and no checks are done here, so a null login or account
     * reaches the track only when call() runs.
     */
    public ReloginFragmentCallable(DomikRouter owner, String login, boolean loginEditable, MasterAccount masterAccount, boolean forceRelogin, boolean dismissOnSuccess) {
        this.owner = owner;
        this.login = login;
        this.loginEditable = loginEditable;
        this.masterAccount = masterAccount;
        this.forceRelogin = forceRelogin;
        this.dismissOnSuccess = dismissOnSuccess;
    }

    /**
     * Each call creates a new track and fragment, but the final fields give every call the same
     * inputs.
     */
    @Override
    public final Object call() {
        DomikRouter owner = this.owner;
        String login = this.login;
        boolean loginEditable = this.loginEditable;
        MasterAccount masterAccount = this.masterAccount;
        boolean forceRelogin = this.forceRelogin;
        boolean dismissOnSuccess = this.dismissOnSuccess;
        // The track gets the master account first, then the relogin flag.
        return ReloginFragment.newInstance(AuthTrack.Companion.create(owner.loginProperties, null).withLogin(login, loginEditable).withMasterAccount(masterAccount).withForceRelogin(forceRelogin), dismissOnSuccess);
    }
}
