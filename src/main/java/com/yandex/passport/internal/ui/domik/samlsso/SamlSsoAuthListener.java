/*
 * Callback contract for a finished SAML SSO login: it receives the auth track and the master
 * account that the login produced.
 */
package com.yandex.passport.internal.ui.domik.samlsso;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.domik.AuthTrack;

public interface SamlSsoAuthListener {
    void onSamlSsoAuthSuccess(AuthTrack authTrack, MasterAccount masterAccount);
}
