// Stand-in for the Pulse library's persisted metrics state (not served by any registry): the state message read from
// its file at start, saved again a little after each change; the consent flag is kept for the process only.
package com.yandex.pulse.metrics;

import android.os.Looper;

import androidx.annotation.Keep;

import app.histogram.Histogram;

import com.google.protobuf.nano.ym.CodedInputByteBufferNano;
import com.yandex.pulse.utils.WeakHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.zip.CRC32;

public final class MetricsState {
    public static final int FORMAT_VERSION = 1;
    private static final long SAVE_DELAY_MILLIS = 1000;

    public final File file;
    public final Executor executor;
    public final MetricsReport report = new MetricsReport();
    public final PersistentState persistentState = new PersistentState();
    @Keep
    private final StateSaveHandler saveCallback = new StateSaveHandler(this);
    public final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), saveCallback);
    public boolean savePending;

    public static final class PersistentState {
        public DomikFlag consent;
    }

    public static final class Histograms {
        /** 0 saved, 1 failed. */
        public static final Histogram saveResult = com.google.android.play.core.review.d_2.X("MetricsState.SaveResult", 2);
    }

    public MetricsState(File directory, Executor executor) {
        this.file = new File(directory, "pulse_metrics_state");
        this.executor = executor;
        load();
    }

    /** The file holds an 8-byte CRC32 of the message and the message; a file that does not match is ignored. */
    private void load() {
        if (!file.exists()) {
            return;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    return;
                }
                read += n;
            }
            if (bytes.length < 8) {
                return;
            }
            byte[] message = Arrays.copyOfRange(bytes, 8, bytes.length);
            CRC32 crc = new CRC32();
            crc.update(message);
            if (ByteBuffer.wrap(bytes, 0, 8).getLong() == crc.getValue()) {
                report.mergeFrom(CodedInputByteBufferNano.newInstance(message));
            }
        } catch (IOException | RuntimeException ignored) {
            // An unreadable state starts empty.
        }
    }

    public void scheduleSave() {
        if (!savePending) {
            savePending = true;
            handler.sendEmptyMessageDelayed(0, SAVE_DELAY_MILLIS);
        }
    }

    public void save() {
        scheduleSave();
    }

    public void persist() {
        scheduleSave();
    }
}
