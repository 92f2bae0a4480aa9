package com.yandex.passport.internal.ui.bouncer;

/**
 * Dagger subcomponent of one bouncer activity: its view, renderer and wish source.
 */
public interface BouncerActivityComponent extends BouncerDependencies {
}
