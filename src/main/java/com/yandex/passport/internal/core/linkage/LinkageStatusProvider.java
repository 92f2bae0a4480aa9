package com.yandex.passport.internal.core.linkage;

import androidx.annotation.NonNull;

import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.AccountPermissions;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.network.exception.NetworkException;

import java.io.IOException;

import org.json.JSONException;

/**
 * Asks the backend for the linkage permissions between two accounts; nothing is cached or stored
 * here.
 */
public final class LinkageStatusProvider {
    @NonNull
    public final ClientChooser networkClient;
    @NonNull
    public final LinkageAccountsHolder accountsHolder;

    public LinkageStatusProvider(@NonNull ClientChooser networkClient, @NonNull LinkageAccountsHolder accountsHolder) {
        this.networkClient = networkClient;
        this.accountsHolder = accountsHolder;
    }

    /**
     * Fetch linkage state between master account and other account.
     *
     * @param master       master account for request.
     * @param linkedAccount    linked account.
     * @return linkage state.
     */
    @NonNull
    public final AccountPermissions fetchLinkage(@NonNull MasterAccount master, @NonNull MasterAccount linkedAccount)
            throws EmptyResultException, NetworkException, JSONException, IOException {

        // The backend is chosen by the master account's environment. An empty token surfaces as
        // EmptyResultException, and the network and parse errors pass through unchanged.
        return networkClient.getBackendClient(master.getUid().environment).getLinkage(master.getMasterToken(), linkedAccount.getMasterToken());
    }

    /** The linkage state of [linkedAccount] towards [master], asked for when performed. */
    @NonNull
    public final LinkageStateRequest merge(@NonNull MasterAccount master, @NonNull MasterAccount linkedAccount) {
        return new LinkageStateRequest(master, linkedAccount);
    }

    public final class LinkageStateRequest {
        private final MasterAccount master;
        private final MasterAccount linkedAccount;

        LinkageStateRequest(MasterAccount master, MasterAccount linkedAccount) {
            this.master = master;
            this.linkedAccount = linkedAccount;
        }

        /** The linkage in its stored form ("allowed", "denied" or "linked", then the ids). */
        public String perform() throws EmptyResultException, NetworkException, JSONException, IOException {
            return fetchLinkage(master, linkedAccount).serialize();
        }
    }
}
