/*
 * Wraps a single @ColorInt int as a typed value; equals, hashCode and toString depend only on that
 * int, so two Colour objects holding the same int are interchangeable.
 */
package com.yandex.passport.common.ui;

import androidx.annotation.ColorInt;

public final class Colour {
    public final int value;

    @Override
    public final boolean equals(final Object obj) {
        int thisValue = this.value;
        return (obj instanceof Colour) && thisValue == ((Colour) obj).value;
    }

    public Colour(@ColorInt final int value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Colour(value=" + this.value + ")";
    }
}
