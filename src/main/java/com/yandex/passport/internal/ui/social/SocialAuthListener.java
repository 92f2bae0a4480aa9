/*
 * Callback contract for social sign-in: the host is asked to start authorization for a provider,
 * and is told when a signed-in account has been added.
 */
package com.yandex.passport.internal.ui.social;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;

public interface SocialAuthListener {

    /**
     * Вызывается при необходимости авторизации для указанного провайдера.
     */
    void showSocialAuth(boolean autoStart, SocialConfiguration configuration, boolean fromCard,
                        MasterAccount masterAccount);

    void onSocialAccountAdded(MasterAccount masterAccount);

}
