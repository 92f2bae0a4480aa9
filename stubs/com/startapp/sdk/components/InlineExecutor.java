// Stand-in for a StartApp SDK class (InlineExecutor; the StartApp SDK is not served by any registry): runs tasks on the calling thread.
package com.startapp.sdk.components;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class InlineExecutor implements Executor {
    public InlineExecutor(ThreadPoolExecutor fallback) {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
