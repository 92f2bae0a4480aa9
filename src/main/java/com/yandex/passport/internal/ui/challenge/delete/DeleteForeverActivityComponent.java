package com.yandex.passport.internal.ui.challenge.delete;

/**
 * Dagger subcomponent of the delete-forever challenge activity.
 */
public interface DeleteForeverActivityComponent extends DeleteForeverDependencies {
}
