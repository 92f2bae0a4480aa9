/*
 * A process-wide holder of one lazily created ThrottleConfigRegistry and one ThrottleGate that
 * tokens bind to. updateConfig publishes a new config to the registry and copies its timestamps
 * into the state of every registered entry.
 */
package app.throttle;

import ab.r_2;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;

import kotlin.Lazy;

public final class ThrottleManager {
	/**
	 * The instance is volatile and reassignable, so tokens read whichever instance is current when
	 * they are built.
	 */
	public static volatile ThrottleManager INSTANCE = new ThrottleManager();

	public final Lazy registry;

	public final ThrottleGate throttle;

	@VisibleForTesting
	public ThrottleManager() {
		// This is a Lazy holder whose value RegistryInitializer supplies as a fresh
		// ThrottleConfigRegistry.
		this.registry = (Lazy) r_2.y(RegistryInitializer.INSTANCE);
		this.throttle = new ThrottleGate();
	}

	public final void updateConfig(ServiceConfig config) {
		ThrottleConfigRegistry registry = (ThrottleConfigRegistry) this.registry.getValue();
		ArrayList copy;
		synchronized (registry) {
			registry.config = config;
			// The snapshot is taken under the lock so that the loop runs without holding it; the
			// state fields below are written outside the lock.
			copy = new ArrayList(registry.entries);
		}
		for (ThrottleConfigRegistry.ThrottleEntry entry : (ArrayList<ThrottleConfigRegistry.ThrottleEntry>) copy) {
			ThrottleConfigRegistry.ThrottleState state = entry.state;
			state.getClass();
			// A null config is still stored above, and with any entry present this line then
			// throws NullPointerException.
			state.lastUpdateConfigTime = config.lastUpdateConfigTime;
			state.initialConfigTime = config.initialConfigTime;
		}
	}

	public static final class RegistryInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

		public static final RegistryInitializer INSTANCE = new RegistryInitializer();

		public RegistryInitializer() {
			super(0);
		}

		@Override
		public final Object invoke() {
			return new ThrottleConfigRegistry();
		}
	}
}
