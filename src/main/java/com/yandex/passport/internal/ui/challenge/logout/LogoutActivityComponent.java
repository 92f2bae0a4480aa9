package com.yandex.passport.internal.ui.challenge.logout;

/**
 * Dagger subcomponent of the logout challenge activity.
 */
public interface LogoutActivityComponent extends LogoutDependencies {
}
