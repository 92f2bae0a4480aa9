package app.throttle;

import androidx.annotation.NonNull;

public final class ThrottleCallback
        implements ThrottleGate.Waiter {
    @NonNull
    public final ThrottleGate.ThrottleToken token;

    @NonNull
    public final Runnable action;

    // Once the wait is over, the token is marked finished and the action runs.
    public ThrottleCallback(
            @NonNull ThrottleGate.ThrottleToken token,
            @NonNull Runnable action
    ) {
        this.token = token;
        this.action = action;
    }

    @Override
    public final void onWaitFinished() {
        // The token is marked finished before the action runs, so later executions of the entry
        // skip the delay.
        token.finished = true;
        action.run();
    }
}
