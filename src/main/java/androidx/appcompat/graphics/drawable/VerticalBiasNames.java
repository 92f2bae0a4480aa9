package androidx.appcompat.graphics.drawable;

import com.yandex.passport.internal.ui.sloth.webcard.WebCardPosition;

/**
 * The names of the web card's vertical bias, which the card's view state keeps as an int (the
 * position's ordinal plus one, 0 for none).
 */
public final class VerticalBiasNames {
    private VerticalBiasNames() {
    }

    public static String nameOf(int bias) {
        // 0 gives "null" and 2 gives the second position's name. A negative bias or one above the
        // number of positions throws.
        return bias == 0 ? "null" : WebCardPosition.values()[bias - 1].name();
    }
}
