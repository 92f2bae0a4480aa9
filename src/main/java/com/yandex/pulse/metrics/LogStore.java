/*
 * Keeps a list of gzip-compressed logs, each with a SHA-1 checksum of its raw bytes and a
 * timestamp in seconds. It loads saved logs from a LogStorage and writes the pruned set back to
 * it. It marks at most one entry as staged by index: addLog appends at the end, stageNextLog picks
 * the last entry and discardStagedLog removes it, so the newest log is handled first. Dropped
 * counts and oversized sizes go to histograms.
 */
package com.yandex.pulse.metrics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.GZIPOutputStream;

import base.LogStoreBase;
import util.LayoutUtils;

public final class LogStore extends LogStoreBase {

	public final LogStorage storage;
	public final ArrayList<HistogramPart> logs;

	/**
	 * Byte budget for kept logs, fixed at 300000; pruning stops counting once both this and
	 * minLogCount are reached.
	 */
	public final int maxTotalBytes;
	public final int maxLogSize;
	public final int minLogCount;

	public int stagedIndex = -1;

	public LogStore(
			LogStorage storage,
			int minLogCount, int maxLogSize) {
		logs = new ArrayList<>();

		this.storage = storage;
		this.minLogCount = minLogCount;
		this.maxTotalBytes = 300000;

		// Zero means no per-log size limit.
		this.maxLogSize = maxLogSize == 0 ? Integer.MAX_VALUE : maxLogSize;
	}

	public final void discardStagedLog() {
		if (!hasStagedLog()) {
			throw new IllegalStateException("No staged log to discard");
		}

		logs.remove(stagedIndex);
		stagedIndex = -1;
	}

	public final void loadUnsentLogs() {
		HistogramPart[] savedLogs = storage.loadLogs();
		// A null load records 1 in the recall histogram and leaves the list as is. A successful
		// load records 0 and appends the saved logs after any already held.
		if (savedLogs == null) {
			MetricsKeys.persistentLogRecallProtobufs.addValue(1);
			return;
		}

		Collections.addAll(logs, savedLogs);
		MetricsKeys.persistentLogRecallProtobufs.addValue(0);
	}

	public final void pruneLogs() {
		ArrayList<HistogramPart> siftedLogs = new ArrayList<>();

		int droppedLogs = 0;
		int keepLogs = 0;
		int keepSize = 0;

		int i = logs.size();
		// Walks from newest to oldest, counting logs within maxLogSize. Oversized logs are passed
		// over but not counted. When it stops, i is the number of older logs dropped. Example:
		// four 100000-byte logs and minLogCount 2 reach 300000 bytes after three logs, so i ends
		// at 1 and the oldest log is dropped.
		for (; i > 0; --i) {
			int size = logs.get(i - 1).payload.length;
			if (keepSize >= maxTotalBytes && keepLogs >= minLogCount) {
				break;
			}

			if (size <= maxLogSize) {
				keepLogs++;
				keepSize += size;
			}
		}
		droppedLogs += i;

		// Second pass over the kept tail drops oversized logs, recording each size, and copies the
		// rest in their original order.
		for (; i < logs.size(); ++i) {
			int size = logs.get(i).payload.length;
			if (size > maxLogSize) {
				LargeLogHistogram.largeLogHistogram.addValue(
						size
				);
				droppedLogs += 1;
			} else {
				siftedLogs.add(logs.get(i));
			}
		}

		if (droppedLogs > 0) {
			DroppedLogsHistogram.droppedLogsHistogram.addValue(
					droppedLogs
			);
		}

		// An empty result is stored as null rather than as an empty array.
		if (siftedLogs.isEmpty()) {
			storage.storeLogs(null);
			return;
		}

		HistogramPart[] result = siftedLogs
				.toArray(new HistogramPart[siftedLogs.size()]);
		storage.storeLogs(result);
	}

	public final void stageNextLog() {
		if (getLogCount() == 0) {
			throw new IllegalStateException("No logs to stage.");
		}

		stagedIndex = getLogCount() - 1;
	}

	public final void addLog(byte[] data) {
		HistogramPart hp = new HistogramPart();

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gzipStream = null;
		byte[] payload = null;

		compress:
		{
			try {
				gzipStream = new GZIPOutputStream(out);
				gzipStream.write(data);
			} catch (IOException ignored) {
				break compress;
			}
			finally {
				LayoutUtils.closeQuietly(gzipStream);
			}
			// Read only after closing, so the gzip trailer is included.
			payload = out.toByteArray();
		}

		hp.payload = payload;

		try {
			MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
			// The checksum covers the uncompressed data, not the stored payload.
			hp.checksum = messageDigest.digest(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
		hp.timestamp = System.currentTimeMillis() / 1000L;

		logs.add(hp);

		// Example: 2000 bytes compressed to 500 records 25; integer division truncates any
		// fraction.
		CompressionRatioHistogram.compressionRatioHistogram.addValue(
				(hp.payload.length * 100) / data.length
		);
	}

	public final boolean hasStagedLog() {
		return stagedIndex != -1;
	}

	public final boolean hasLogs() {
		return getLogCount() > 0;
	}

	public final int getLogCount() {
		return logs.size();
	}

	public interface LogStorage {
		void storeLogs(HistogramPart[] data);
		HistogramPart[] loadLogs();
	}
}
