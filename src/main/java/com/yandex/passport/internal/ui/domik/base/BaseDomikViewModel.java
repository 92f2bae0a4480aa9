package com.yandex.passport.internal.ui.domik.base;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.domik.DomikErrors;

/**
 * Base of the view models of the sign-in screens: the errors they raise are turned into error
 * codes (and messages) by the screen's {@link DomikErrors}.
 */
public class BaseDomikViewModel extends BaseViewModel {
    /**
     * Each view model gets its own DomikErrors when it is created.
     */
    @NonNull
    protected final DomikErrors errors = new DomikErrors();

    /** How this screen's errors map to codes; a screen with its own mapping overrides it. */
    @NonNull
    public DomikErrors getErrors() {
        return errors;
    }
}
