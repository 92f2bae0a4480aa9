package com.yandex.passport.internal.database;

public final class ThreadHolder {
    // The thread that created this holder.
    public final Object creatingThread;
    public final Object owner;

    public ThreadHolder(Object obj) {
        this.owner = obj;
        // Captured at construction, so this is the constructing thread, not whichever thread later
        // reads the holder.
        this.creatingThread = Thread.currentThread();
    }
}
