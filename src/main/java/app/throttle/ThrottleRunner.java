/*
 * Runs a token's action at once, first marking the token finished, in the same way that
 * ThrottleCallback.onWaitFinished does.
 */
package app.throttle;

public final class ThrottleRunner implements Runnable {
	public final ThrottleGate.ThrottleToken token;

	@Override
	public final void run() {
		ThrottleCallback callback = token.callback;
		callback.token.finished = true;
		callback.action.run();
	}

	public ThrottleRunner(ThrottleGate.ThrottleToken token) {
		this.token = token;
	}
}
