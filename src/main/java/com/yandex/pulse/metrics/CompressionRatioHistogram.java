package com.yandex.pulse.metrics;

import app.histogram.Histogram;

public final class CompressionRatioHistogram {
	/**
	 * Compressed protobuf size as a percentage of the uncompressed size.
	 */
	public static final Histogram compressionRatioHistogram =
			com.google.android.play.core.review.d_2.f0("UMA.ProtoCompressionRatio");
}
