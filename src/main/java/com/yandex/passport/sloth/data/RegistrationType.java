/*
 * Four registration kinds, each paired with a lowercase string that toString returns instead of
 * the constant's name, so Portal prints as portal.
 */
package com.yandex.passport.sloth.data;

public enum RegistrationType {
    Portal("portal"), Neophonish("neophonish"), Doregish("doregish"), Nothing("nothing");

    public final String value;

    @Override
    public String toString() {
        return this.value;
    }

    private RegistrationType(String value) {
        this.value = value;
    }
}
