package com.yandex.passport.internal.ui.challenge.changecurrent;

/**
 * The set-current-account activity component as the generated graph implements it.
 */
public interface SetCurrentAccountActivityComponent extends ChangeCurrentActivityComponent {
}
