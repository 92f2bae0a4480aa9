package com.yandex.passport.internal.ui.sloth;

/**
 * Dagger subcomponent of the standalone sloth activity: its launch parameters and its view.
 */
public interface StandaloneSlothComponent extends SlothScreen {
}
