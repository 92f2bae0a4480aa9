package com.yandex.passport.api;

public interface UpgradeParams {
    /**
     * Theme to use for the upgrade screen.
     */
    Theme getUpgradeTheme();

    IntegerProvider getUpgradeUid();

    /** The account an upgrade step is about. */
    final class UidParams {
        public final UidProvider uid;

        public UidParams(UidProvider uid) {
            this.uid = uid;
        }
    }
}
