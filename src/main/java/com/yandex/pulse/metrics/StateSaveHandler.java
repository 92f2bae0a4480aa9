/*
 * Handles the delayed save message for MetricsState: it clears the pending flag, serializes the
 * report as it is at that moment and queues a StateFileWriter on the state's executor, so any
 * later change needs another save.
 */
package com.yandex.pulse.metrics;

import android.os.Message;

import com.google.protobuf.nano.ym.MessageNano;
import com.yandex.pulse.utils.WeakHandler;

import java.io.File;

public final class StateSaveHandler implements WeakHandler.Callback {
    public final MetricsState state;

    public StateSaveHandler(MetricsState metricsState) {
        this.state = metricsState;
    }

    @Override
    public final void handleMessage(Message message) {
        MetricsState metricsState = this.state;
        metricsState.savePending = false;
        File file = metricsState.file;
        byte[] byteArray = MessageNano.toByteArray(metricsState.report);
        metricsState.executor.execute(new StateFileWriter(file, byteArray));
    }
}
