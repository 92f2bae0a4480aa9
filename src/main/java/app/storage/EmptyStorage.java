/*
 * Provides an a_2 whose items are fixed to the empty list, and calls f on the given storage
 * manager once during construction.
 */
package app.storage;

import app.memo.l_2;

import kotlin.collections.EmptyList;

import app.storage.a_2;

import z9.k_2;

public final class EmptyStorage implements a_2 {
    public final Iterable<Object> items;

    public EmptyStorage(l_2 storageManager) {
        EmptyList queryResult = EmptyList.INSTANCE;
        k_2.h(storageManager, "storageManager");
        this.items = queryResult;
        storageManager.f();
    }
}
