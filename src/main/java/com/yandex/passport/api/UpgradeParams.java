package com.yandex.passport.api;

public interface UpgradeParams {
    /**
     * Theme to use for the upgrade screen.
     */
    Theme getUpgradeTheme();

    IntegerProvider getUpgradeUid();
}
