/*
 * Shares one histogram, obtained from the store when the class loads, that LogStore.pruneLogs
 * feeds with its dropped-log count.
 */
package com.yandex.pulse.metrics;

import app.histogram.Histogram;
import app.histogram.HistogramStore;

public final class DroppedLogsHistogram {
	public static final Histogram droppedLogsHistogram =
			HistogramStore.getInstance().getHistogram(
					"UMA.UnsentLogs.Dropped",
					1,
					1000000,
					50
			);
}
