package com.yandex.passport.internal.ui.sloth.menu;

/**
 * Dagger subcomponent of the user menu activity.
 */
public interface UserMenuActivityComponent extends UserMenuSlothHost {
}
