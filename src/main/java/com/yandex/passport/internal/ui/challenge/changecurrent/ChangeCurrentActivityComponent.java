package com.yandex.passport.internal.ui.challenge.changecurrent;

/**
 * Dagger subcomponent of the set-current-account challenge activity.
 */
public interface ChangeCurrentActivityComponent extends ChangeCurrentDependencies {
}
