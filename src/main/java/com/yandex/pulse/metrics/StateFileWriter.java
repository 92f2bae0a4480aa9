/*
 * Writes one serialized state snapshot to disk on an executor thread and records the outcome in
 * MetricsState's saveResult histogram: 0 when the target file was replaced, 1 on an I/O failure.
 */
package com.yandex.pulse.metrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;

import util.LayoutUtils;

public final class StateFileWriter implements Runnable {
    public final File file;
    public final byte[] data;

    public StateFileWriter(File file, byte[] data) {
        this.file = file;
        this.data = data;
    }

    // Writes an 8-byte big-endian CRC32 followed by the data to a temp file, then renames it over the target.
    @Override
    public final void run() {
        byte[] bytes = this.data;
        int version = MetricsState.FORMAT_VERSION;
        File file2 = this.file;
        StringBuilder sb = new StringBuilder();
        sb.append(file2.getPath());
        sb.append(".tmp");
        // The temp path is the target path plus .tmp, and the rename happens only after both
        // writes succeed, so a failed write leaves the old target file untouched.
        File file3 = new File(sb.toString());
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file3);
                CRC32 crc32 = new CRC32();
                crc32.update(bytes);
                ByteBuffer order = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
                // A CRC32 value fits in 32 bits, so the first four of the eight header bytes are
                // always zero.
                order.putLong(crc32.getValue());
                fileOutputStream.write(order.array());
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                // Errors other than I/O failures close the stream and propagate; finally still
                // removes the temp file.
                LayoutUtils.closeQuietly(fileOutputStream);
                throw th;
            }
            LayoutUtils.closeQuietly(fileOutputStream);
            // A failed rename becomes an IOException so that it is recorded as result 1, like a
            // write error.
            if (!file3.renameTo(file2)) {
                throw new IOException();
            }
            MetricsState.Histograms.saveResult.record(0);
        } catch (IOException unused) {
            file3.delete();
            MetricsState.Histograms.saveResult.record(1);
        } finally {
            file3.delete();
        }
    }
}
