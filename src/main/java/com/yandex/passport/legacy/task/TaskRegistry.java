/*
 * Holds cancel handles keyed by an integer id; the lint suppression allows a HashMap with boxed
 * Integer keys.
 */
package com.yandex.passport.legacy.task;

import android.annotation.SuppressLint;

import java.util.HashMap;

public final class TaskRegistry {
    @SuppressLint({"UseSparseArrays"})
    public HashMap<Integer, Cancelable> cancellers = new HashMap<>();
}
