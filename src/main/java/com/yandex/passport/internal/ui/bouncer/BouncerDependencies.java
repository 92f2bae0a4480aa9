/*
 * Supplies the bouncer activity UI, renderer and wish source.
 */
package com.yandex.passport.internal.ui.bouncer;

public interface BouncerDependencies {

    BouncerActivityUi getUi();

    BouncerRenderer getRenderer();

    BouncerWishSource getWishSource();
}
