package com.yandex.passport.internal.ui.bouncer.roundabout;

import app.util.convert.c_2;

/**
 * Shared pixel sizes for roundabout avatars, converted once when the class loads.
 */
public final class RoundaboutDimens {
    public static final RoundaboutDimens INSTANCE;
    public static final int avatarSize;
    public static final int avatarSizeWithRing;
    public static final int badgeSize;
    
    static {
        INSTANCE = new RoundaboutDimens();
        avatarSize = c_2.b(44);
        // The avatar plus 4 converted units of room for the ring or badge overhang.
        avatarSizeWithRing = c_2.b(4) + RoundaboutDimens.avatarSize;
        // The result is discarded. badgeSize is converted again on the next line.
        c_2.b(24);
        badgeSize = c_2.b(24);
    }
}
