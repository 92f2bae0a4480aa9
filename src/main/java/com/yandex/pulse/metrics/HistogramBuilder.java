/*
 * Converts a histogram's samples into a LogRecord with one LogEvent per bucket and appends every
 * built record to the histograms list. It then drops each bucket bound that a reader could infer
 * from the neighbouring bucket.
 */
package com.yandex.pulse.metrics;

import java.util.ArrayList;

import app.consent.ResultKt;
import app.histogram.HistogramSamples;
import app.histogram.SampleIterator;

public final class HistogramBuilder {

	public final ArrayList<LogRecord> histograms = new ArrayList<>();
	public final ArrayList<LogRecord.LogEvent> bucketBuffer = new ArrayList<>();

	public HistogramBuilder() {}

	public final LogRecord buildHistogram(String nameHash, String moduleType, HistogramSamples histogram) {
		bucketBuffer.clear();

		LogRecord hr = new LogRecord();
		histograms.add(hr);

		hr.label = nameHash + moduleType;
		hr.timestamp = ResultKt.hashName(hr.label);

		// Only a nonzero sum is stored, so a zero sum leaves sequence at its default.
		if (histogram.getSum() != 0) {
			hr.sequence = histogram.getSum();
		}

		hr.count = histogram.getSumOfBounds();

		SampleIterator iter = histogram.iterator();
		for (; !iter.isDone(); ) {
			int min = iter.getBucketMin();
			long max = iter.getBucketMax();
			int count = iter.getCount();

			LogRecord.LogEvent hb = new LogRecord.LogEvent();
			bucketBuffer.add(hb);

			hb.eventTime = (long) min;
			hb.eventSequence = max;
			// A count of 1 is left unset, so single-sample buckets carry no value.
			if (count != 1) {
				hb.eventValue = (long) count;
			}

			iter.next();
		}

		hr.events = bucketBuffer.toArray(
				new LogRecord.LogEvent[bucketBuffer.size()]
		);

		bucketBuffer.clear();

		// Drop bucket bounds that can be inferred: an upper bound equal to the
		// next bucket's lower bound, or a lower bound one below the upper bound.
		for (int i = 0; i < hr.events.length; i++) {
			LogRecord.LogEvent hb = hr.events[i];
			if (i + 1 < hr.events.length
					&& hb.eventSequence.longValue() == hr.events[i + 1].eventTime.longValue()) {
				hb.eventSequence = null;
				continue;
			}
			// Example: buckets [5,6) then [10,11) as the last bucket. The first keeps both bounds,
			// since 6 differs from the next lower bound 10 and 6 is 5+1, so its lower bound is
			// nulled and only 6 remains. The last keeps only its upper bound 11, because 11 equals
			// 10+1.
			if (hb.eventSequence == hb.eventTime + 1) {
				hb.eventTime = null;
			}
		}

		return hr;
	}
}
