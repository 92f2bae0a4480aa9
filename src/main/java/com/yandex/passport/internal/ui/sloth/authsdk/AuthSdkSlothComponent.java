package com.yandex.passport.internal.ui.sloth.authsdk;

/**
 * Dagger subcomponent of the auth SDK sloth activity.
 */
public interface AuthSdkSlothComponent extends AuthSdkScreen {
}
