package com.yandex.passport.internal.ui.bouncer.model;

/**
 * Dagger subcomponent that builds the bouncer model of one bouncer screen.
 */
public interface BouncerModelComponent {
    BouncerModel getModel();
}
