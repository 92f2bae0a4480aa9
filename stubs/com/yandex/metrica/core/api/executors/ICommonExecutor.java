// Stand-in for the AppMetrica SDK's ICommonExecutor (the maker's SDK, not taken from a registry): an executor that can also run a task later.
package com.yandex.metrica.core.api.executors;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public interface ICommonExecutor extends Executor {
    void executeDelayed(@NonNull Runnable runnable, long delayMillis);
}
