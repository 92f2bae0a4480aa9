/*
 * Holds the latest service config and a list of entries, each pairing a throttle token with its
 * state and an executor. An entry's tryExecute lets the token's action go ahead only when the
 * state's config update gap reaches its threshold or the entry already ran before.
 * ThrottleManager.updateConfig stores the config here and copies its timestamps into each listed
 * entry's state.
 */
package app.throttle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ThrottleConfigRegistry {
    @Nullable
    public ServiceConfig config;

    @NonNull
    public final ArrayList entries = new ArrayList<>();

    public static final class ThrottleEntry {
        @NonNull
        public final ThrottleGate.ThrottleToken token;
        @NonNull
        public ThrottleState state;
        @NonNull
        public final ICommonExecutor executor;

        public ThrottleEntry(
                ICommonExecutor executor,
                ThrottleGate.ThrottleToken token,
                ThrottleState state
        ) {
            this.token = token;
            this.state = state;
            this.executor = executor;
        }

        // Runs only once the time between config updates reaches the threshold, or after it has already run.
        public final boolean tryExecute(int delay) {
            ThrottleState state = this.state;
            Objects.requireNonNull(state.token);
            // Example: initial 100 and last update 160 with threshold 50 give a gap of 60, which
            // is at least 50, so the action goes ahead; under the default Long.MAX_VALUE threshold
            // the gap cannot reach it.
            if (state.executed ||
                    state.lastUpdateConfigTime - state.initialConfigTime >= state.threshold
            ) {
                ThrottleGate.ThrottleToken token = this.token;
                // The delay arrives in seconds; for example, 10 becomes 10000 ms.
                long delayMillis = TimeUnit.SECONDS.toMillis(delay);
                // An unfinished token is scheduled through its owning gate, which shortens the
                // wait by the time since that gate's lastRunTime; a finished token's action is
                // submitted to the executor at once.
                if (!token.finished) {
                    token.owner.scheduleAfterDelay(delayMillis, executor, token.callback);
                } else {
                    executor.execute(new ThrottleRunner(token));
                }
                // Once set, later calls pass the check whatever the timestamps are, and each one
                // schedules or runs the action again and returns true.
                this.state.executed = true;
                return true;
            }
            return false;
        }
    }

    public static final class ThrottleState {
        @NonNull
        public final Token token;
        public boolean executed;
        public long initialConfigTime;
        public long lastUpdateConfigTime;
        public long threshold;

        public ThrottleState(@Nullable ServiceConfig config) {
            this.token = new Token();
            this.executed = false;
            // A null config leaves both timestamps at zero.
            this.initialConfigTime = config == null ? 0L : config.initialConfigTime;
            this.lastUpdateConfigTime = config != null ? config.lastUpdateConfigTime : 0L;
            this.threshold = Long.MAX_VALUE;
        }
    }

    public static final class Token {
    }
}
