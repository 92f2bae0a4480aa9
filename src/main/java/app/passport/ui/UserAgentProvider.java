/*
 * Looks up the system default WebView user agent for the stored context and delivers it to a
 * consumer. Any exception during the lookup is turned into a null result.
 */
package app.passport.ui;

import android.content.Context;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import z9.k_2;

public final class UserAgentProvider {
	public static final UserAgentProviderCompanion Companion = new UserAgentProviderCompanion(null);
	private static final String TAG = UserAgentProvider.class.getSimpleName();
	private final Context context;

	/**
	 * The consumer is called exactly once, synchronously, with either the user agent or null.
	 */
	public final void getUserAgent(Consumer<String> consumer) {
		k_2.h(consumer, "consumer");
		try {
			consumer.accept(WebSettings.getDefaultUserAgent(context));
		}
		catch (Exception th) {

			// Only AndroidRuntimeException is logged; every other exception is dropped silently.
			if (th instanceof AndroidRuntimeException) {
				Log.e(TAG,
						"WebView could be missing here");
			}
			// Consumers must therefore accept null as a normal result.
			consumer.accept(null);
		}
	}

	public UserAgentProvider(Context context) {
		k_2.h(context, "context");
		this.context = context;
	}

	/**
	 * Holds no state; it exists only to back the static Companion field.
	 */
	public static final class UserAgentProviderCompanion {
		private UserAgentProviderCompanion() {
		}

		public UserAgentProviderCompanion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
