// Stand-in for a StartApp SDK class (NamedThreadFactory; the StartApp SDK is not served by any registry): threads named after their pool.
package com.startapp;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(task, name + "-" + count.incrementAndGet());
    }
}
