/*
 * Decides and records autologin behaviour per account from client credentials and stored
 * preferences. tryAutoLogin looks up client credentials for the account's environment and, when
 * they exist, requests a client token, reporting the outcome as a boolean instead of throwing.
 * isAutoLoginDisabled reads a per-uid flag from preference storage. markAutoLoginAvailable calls
 * setAutoLoginDisabled(true) on each listed account's entry before raising a storage-wide marker.
 */
package com.yandex.passport.internal.autologin;

import android.annotation.SuppressLint;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.tokens.ClientTokenProvider;
import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.storage.PreferenceStorage;

import java.util.List;

public final class AutoLoginHelper {
    public final ClientTokenProvider clientTokenGettingInteractor;
    public final PreferenceStorage preferenceStorage;
    public final PassportProperties properties;

    public AutoLoginHelper(ClientTokenProvider clientTokenProvider, PreferenceStorage preferenceStorage, PassportProperties passportProperties) {
        z9.k_2.h(clientTokenProvider, "clientTokenGettingInteractor");
        z9.k_2.h(preferenceStorage, "preferenceStorage");
        z9.k_2.h(passportProperties, "properties");
        this.clientTokenGettingInteractor = clientTokenProvider;
        this.preferenceStorage = preferenceStorage;
        this.properties = passportProperties;
    }

    @SuppressLint({"CheckResult"})
    public final boolean tryAutoLogin(MasterAccount masterAccount) {


        try {
            ClientCredentials c= this.properties.getClientCredentials(masterAccount.getUid().environment);
            // With no credentials configured for this environment no token can be requested, so
            // the method reports failure without calling the provider.
            if(c==null){return false;}

            // The returned value is not kept; only whether the call completes without an exception
            // decides the result, which is why CheckResult is suppressed.
            this.clientTokenGettingInteractor.requestClientToken(masterAccount,c,this.properties,null);

            return true;
        } catch (Exception e) {
            logging.Logger logger=logging.Logger.INSTANCE;
            if(logger.isEnabled()){
                logger.log(logging.LogLevel.ERROR,null,"Error get auth token",e);
            }

            return false;
        }

    }

    public final boolean isAutoLoginDisabled(MasterAccount masterAccount) {
        PreferenceStorage.AccountPreferences storeEntry=this.preferenceStorage.forUid(masterAccount.getUid());
        // Reads the first delegated property of the account's preference entry and unboxes it; the
        // uid picks which entry is read.
        return ((Boolean)storeEntry.autoLoginDisabled.getValue(storeEntry, PreferenceStorage.AccountPreferences.delegatedProperties[0])).booleanValue();
    }

    /**
     * Disables auto-login for every listed account, then sets a global marker; with an empty list
     * only the marker is set.
     */
    public final void markAutoLoginAvailable(List<? extends MasterAccount> list) {




        for (MasterAccount masterAccount:list
        ) {
            PreferenceStorage.AccountPreferences storeEntry=this.preferenceStorage.forUid(masterAccount.getUid());
            storeEntry.setAutoLoginDisabled(true);
        }


        PreferenceStorage preferenceStorage=this.preferenceStorage;
        // Written only after the loop finishes, so an exception while processing any account
        // leaves the marker unset.
        preferenceStorage.autoLoginAccountsMarked.setValue(preferenceStorage,PreferenceStorage.delegatedProperties[5],Boolean.valueOf(true));

    }
}
