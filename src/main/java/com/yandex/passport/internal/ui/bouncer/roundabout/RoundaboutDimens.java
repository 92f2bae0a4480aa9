/*
 * Holds pixel sizes for the account roundabout, converted once from dp when the class loads: a
 * 44dp avatar, that avatar plus 4dp of extra room, and a 24dp badge.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import app.util.convert.DensityUtils;

public final class RoundaboutDimens {
    public static final RoundaboutDimens INSTANCE;
    public static final int avatarSize;
    public static final int avatarSizeWithRing;
    public static final int badgeSize;
    
    static {
        INSTANCE = new RoundaboutDimens();
        avatarSize = DensityUtils.dpToPx(44);
        avatarSizeWithRing = DensityUtils.dpToPx(4) + RoundaboutDimens.avatarSize;
        DensityUtils.dpToPx(24);
        badgeSize = DensityUtils.dpToPx(24);
    }
}
