/*
 * Callback contract for social binding: the host is asked to start authorization for a provider,
 * given an autoStart flag, a second flag and an optional account, and is told once binding
 * succeeds.
 */
package com.yandex.passport.internal.ui.social;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;

public interface SocialBindingListener {

    /**
     * Вызывается при необходимости авторизации для указанного провайдера.
     */
    void showSocialAuth(boolean autoStart, @NonNull SocialConfiguration socialConfiguration,
                        boolean canUseInternalBrowsers, @Nullable MasterAccount account);


    void onSocialAccountBound();
}
