// Stand-in for the AppMetrica SDK's ICommonExecutor (not in mobmetricalib 3.16.2, the newest served): an executor that can also run a task later.
package com.yandex.metrica.core.api.executors;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public interface ICommonExecutor extends Executor {
    void executeDelayed(@NonNull Runnable runnable, long delayMillis);
}
