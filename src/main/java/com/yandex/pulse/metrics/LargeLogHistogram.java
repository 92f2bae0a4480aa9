package com.yandex.pulse.metrics;

import app.histogram.Histogram;
import app.histogram.HistogramStore;

public final class LargeLogHistogram {
	/**
	 * Size of a log that was dropped for being too large.
	 */
	public static final Histogram largeLogHistogram =
			HistogramStore.getInstance().getHistogram(
					"UMA.Large Accumulated Log Not Persisted",
					1,
					1000000,
					50
			);
}
