/*
 * Reads flags from an untyped map; the extractor-stream flag is true only when it is stored as
 * Boolean true.
 */
package app.settings;

import java.util.HashMap;

public final class FeatureFlags {
	public final HashMap values = new HashMap();

	public final synchronized boolean isUsingExtractorStream() {
		boolean result;
		Object value = values.get("usingExtractorStream");
		if (value instanceof Boolean) {
			result = (Boolean) value;
		} else {
			result = false;
		}
		return result;
	}
}
