// Stand-in for the AppMetrica location module's access flags (the maker's SDK, not taken from a registry).
package io.appmetrica.analytics.locationinternal.impl;

public final class BoolFlagsModel {
    private final boolean flagOne;
    private final boolean flagTwo;
    private final boolean flagThree;
    private final boolean flagFour;
    private final boolean flagFive;

    public BoolFlagsModel(boolean flagOne, boolean flagTwo, boolean flagThree, boolean flagFour, boolean flagFive) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.flagFive = flagFive;
    }

    public boolean flagOne() {
        return flagOne;
    }

    public boolean flagTwo() {
        return flagTwo;
    }

    public boolean flagThree() {
        return flagThree;
    }

    public boolean flagFour() {
        return flagFour;
    }

    public boolean flagFive() {
        return flagFive;
    }
}
