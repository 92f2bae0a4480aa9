package com.yandex.passport.internal.ui.sloth.webcard;

/**
 * Dagger subcomponent of the web card sloth activity.
 */
public interface WebCardSlothComponent extends SlothWebCardHost {
}
