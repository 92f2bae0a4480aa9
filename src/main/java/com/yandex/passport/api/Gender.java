/*
 * Enumerates genders, each with word, letter and digit labels; toString returns the word label.
 */
package com.yandex.passport.api;

public enum Gender {
    MALE("male", "m", "1"),
    FEMALE("female", "f", "2"),
    UNKNOWN("unknown", "u", "0");

    public final String[] labels;

    Gender(String... labels) {
        this.labels = labels;
    }

    @Override
    public final String toString() {
        return labels[0];
    }
}
