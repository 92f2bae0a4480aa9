/*
 * Thread factory that gives every new thread the same fixed name and daemon flag; it creates
 * threads but does not start them, and nothing numbers them to tell them apart.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

import z9.k_2;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        k_2.h(name, "$name");
        Thread thread = new Thread(r, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
