/*
 * Exposes a DomikComponent from any object that implements it, so callers reach that component
 * through this interface alone.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.domik.di.DomikComponent;

public interface DomikComponentHolder {
    DomikComponent getDomikComponent();
}
