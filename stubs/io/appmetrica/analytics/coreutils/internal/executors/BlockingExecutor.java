// Stand-in for the AppMetrica SDK's BlockingExecutor (the maker's SDK, not taken from a registry): runs each task on the caller's thread.
package io.appmetrica.analytics.coreutils.internal.executors;

import java.util.concurrent.Executor;

public final class BlockingExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
