/*
 * Coordinates metric collection for the app and its registered components. start builds the
 * persisted MetricsState and every helper around it, resume and stop bracket each active period,
 * and sendHistograms turns histogram deltas into reports that MetricsPersister flushes into the
 * upload stores. start must run before resume, stop or sendHistograms, because they read the
 * objects it creates. The persisted report carries the session counter and session id, and
 * MetricsStateAccessor's resume and unclean-exit counters survive across sessions until
 * sendHistograms folds them into a histogram. Upload spacing follows the connection type seen by
 * NetworkChangeDetector.
 */
package com.yandex.pulse.metrics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.DeadSystemException;

import com.google.android.play.core.assetpacks.HistogramDeltaListener;
import com.google.protobuf.nano.ym.MessageNano;
import com.yandex.pulse.ComponentParams;
import com.yandex.pulse.utils.RunnableScheduler;

import app.histogram.HistogramStore;
import tasks.IndexedRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Receives network callbacks because start constructs the NetworkChangeDetector with this manager.
 */
public final class MetricsManager implements NetworkChangeDetector.Callback {
    /**
     * 300000 ms between uploads on most connection types; LONG_INTERVAL_MILLIS is 900000 ms.
     */
    public static final long SHORT_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5);
    public static final long LONG_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(15);
    public NetworkStateTracker networkTracker;
    public HistogramDeltaListener deltaListener;

    public ComponentParams params;
    public MetricsPersister reportSender;

    public NetworkChangeDetector networkDetector;
    public final Context context;
    public final Executor executor;
    public boolean started;

    public UploadController uploadController;
    public MetricsState state;

    public UploadScheduler uploadScheduler;
    public SessionIdInitializer sessionIdHolder;
    public MetricsConsent consent;
    public MetricsStateAccessor stateAccessor;

    /**
     * One-based count of start calls, read from and written back to the report's version field.
     */
    public int sessionNumber;
    public final Environment2 environment;
    public ComponentParamsAdapter paramsAdapter;
    public HistogramBuilder histogramSession;
    /**
     * Starts empty and is overwritten with the prefix of whichever component sendHistograms or
     * buildHistogramMap is processing.
     */
    public String histogramPrefix;
    /**
     * Raw map from component key to ComponentParams; its keys drive the per-component loops, and
     * configsByName must hold a matching MetricsParams under each key.
     */
    public final HashMap paramsByName;
    public final HashMap configsByName;

    /**
     * Exposes a ComponentParams through MetricsParams. variations starts as the fixed base array
     * and is rebuilt by applyPackageName with extra entries appended.
     */
    public static final class ComponentParamsAdapter implements MetricsParams {
        public final MetricsParams.Variation[] baseVariations;
        public MetricsParams.Variation[] variations;
        public final ComponentParams params;
        public final HashMap extraParams = new HashMap();

        @Override
        public final String getPackageName() {
            return this.params.packageName;
        }

        @Override
        public final MetricsParams.Variation[] getVariations() {
            return this.variations;
        }

        @Override
        public final String getMetricaDeviceId() {
            return this.params.metricaDeviceId;
        }

        @Override
        public final int getChannel() {
            return this.params.channel;
        }

        @Override
        public final String getMetricaApiKey() {
            return this.params.metricaApiKey;
        }

        @Override
        public final String getVersionString() {
            return this.params.versionString;
        }

        public ComponentParamsAdapter(ComponentParams componentParams) {
            this.params = componentParams;
            // Sized from the map, so the array is always full; its order is the map's iteration
            // order.
            this.baseVariations = new MetricsParams.Variation[componentParams.variations.size()];
            int i = 0;
            for (Map.Entry entry : componentParams.variations.entrySet()) {
                this.baseVariations[i] =
                        new MetricsParams.Variation(
                                (String) entry.getKey(), (String) entry.getValue());
                i++;
            }
            this.variations = this.baseVariations;
        }
    }

    /**
     * Only stores the dependencies; the network, state and upload objects are created later by
     * start.
     */
    public MetricsManager(Context context, Executor executor, Environment2 environment) {
        HashMap hashMap = new HashMap();
        this.paramsByName = hashMap;
        HashMap hashMap2 = new HashMap();
        this.configsByName = hashMap2;
        this.histogramSession = null;
        this.histogramPrefix = "";
        this.context = context;
        this.executor = executor;
        this.environment = environment;
    }

    // Uploads less often on the connection types 3, 4 and 5.
    public static long getUploadInterval(MetricsManager metricsManager) {
        // Reads the type last recorded by the detector, so start must already have created it.
        int networkDetector =
                metricsManager.networkDetector.connectionType;
        return (networkDetector == 3 || networkDetector == 4) || networkDetector == 5
                ? LONG_INTERVAL_MILLIS
                : SHORT_INTERVAL_MILLIS;
    }

    /**
     * Builds and flushes one report for the main component, but only when params is set, and then
     * one more report for each registered component that has new samples.
     */
    public final void sendHistograms() {
        Map<String, ArrayList<LogRecord>> buildHistogramMap;
        if (this.params != null) {
            MetricsPersister reportSender = this.reportSender;
            MetricsParams metricsParams = this.paramsAdapter;
            ComponentParams componentParams = this.params;
            reportSender.builder = createReportBuilder(metricsParams, componentParams);
            this.reportSender.builder.fillState(this.networkTracker);
            MetricsStateAccessor metricsStateAccessor = this.stateAccessor;
            boolean changed = false;
            // Pending counters are folded into the AppResumeStatus histogram: resumes go to bucket
            // 0 and unclean exits to bucket 1. Each counter is then zeroed so it is reported only
            // once. For example, resumeCount 3 and uncleanExitCount 0 add 3 to bucket 0, reset
            // resumeCount and schedule one save.
            int intValue = MetricsStateAccessor.intOrZero(metricsStateAccessor.getLogState().resumeCount);
            if (intValue != 0) {
                // The histogram object is created on first use and reused for later reports.
                if (metricsStateAccessor.recallKey == null) {
                    metricsStateAccessor.recallKey =
                            com.google.android.play.core.review.d_2.X("AppResumeStatus", 2);
                }
                metricsStateAccessor.recallKey.addCount(0, intValue);
                metricsStateAccessor.getLogState().resumeCount = 0;
                changed = true;
            }
            int intValue2 = MetricsStateAccessor.intOrZero(metricsStateAccessor.getLogState().uncleanExitCount);
            if (intValue2 != 0) {
                if (metricsStateAccessor.recallKey == null) {
                    metricsStateAccessor.recallKey =
                            com.google.android.play.core.review.d_2.X("AppResumeStatus", 2);
                }
                metricsStateAccessor.recallKey.addCount(1, intValue2);
                metricsStateAccessor.getLogState().uncleanExitCount = 0;
                changed = true;
            }
            // One save covers both counter resets.
            if (changed) {
                metricsStateAccessor.state.scheduleSave();
            }
            this.histogramPrefix = this.params.histogramPrefix;
            // The global store's delta goes into the main report before it is flushed.
            this.reportSender.builder.logStore.histograms.addAll(HistogramStore.getGlobal().snapshotDelta(this.deltaListener));
            // Component deltas are taken before the main flush so that both snapshots cover the
            // same moment.
            buildHistogramMap = buildHistogramMap();
            this.reportSender.flush(this.uploadController.stores);
        } else {
            buildHistogramMap = buildHistogramMap();
        }
        // A new builder is created per component so that each report carries that component's own
        // params. A missing or empty delta list is skipped, so no empty report is flushed.
        for (Map.Entry entry : (Set<Map.Entry>) this.paramsByName.entrySet()) {
            ArrayList<LogRecord> arrayList = (ArrayList) buildHistogramMap.get(entry.getKey());
            if (arrayList != null && !arrayList.isEmpty()) {
                this.reportSender.builder =
                        createReportBuilder(
                                (MetricsParams)
                                        this.configsByName.get(entry.getKey()),
                                (ComponentParams) entry.getValue());
                this.reportSender.builder.fillState(this.networkTracker);
                MetricsStateBuilder builder = this.reportSender.builder;
                for (LogRecord logRecord : arrayList) {
                    builder.logStore.histograms.add(logRecord);
                }
                this.reportSender.flush(this.uploadController.stores);
            }
        }
    }

    /**
     * Every builder made in a session gets the same persisted session id and session number, so
     * reports can be grouped by session.
     */
    public final MetricsStateBuilder createReportBuilder(MetricsParams metricsParams, ComponentParams componentParams) {
        Context context = this.context;
        SessionIdInitializer sessionIdInitializer = this.sessionIdHolder;
        MetricsReport metricsReport = sessionIdInitializer.state.report;
        String str = metricsReport.sessionId;
        int i = this.sessionNumber;
        String histogramPrefix = componentParams.histogramPrefix;
        return new MetricsStateBuilder(context, str, i, metricsParams);
    }

    /**
     * When uploading is switched off after the manager has started, the timers are cancelled
     * before the flag is cleared; switching it back on arms them again.
     */
    public final void setUploadEnabled(boolean enabled) {
        if (!enabled && this.started) {
            this.uploadScheduler.cancel();
            RunnableScheduler runnableScheduler = this.uploadController.scheduler;
            if (runnableScheduler != null) {
                runnableScheduler.cancel();
            }
        } else if (enabled && !this.started && this.uploadScheduler != null) {
            this.uploadScheduler.start(UploadScheduler.UPLOAD_DELAY_MILLIS);
            this.uploadController.scheduleUpload();
        }
        // The flag is stored even when no timer changed; for example, enabling before start only
        // records true.
        this.started = enabled;
    }

    public final void start(boolean resumeNow) {
        this.networkDetector =
                new NetworkChangeDetector(this.context, this);
        this.networkTracker = new NetworkStateTracker(this.networkDetector);
        MetricsState metricsState = new MetricsState(this.context.getFilesDir(), this.executor);
        this.state = metricsState;
        this.uploadController = new UploadController(this.environment, metricsState);
        this.reportSender = new MetricsPersister();
        this.deltaListener = new HistogramDeltaListener(new ManagerHolder(this));
        this.sessionIdHolder = new SessionIdInitializer(this.state);
        this.uploadScheduler =
                new UploadScheduler(
                        new IndexedRunnable(this, 7), new androidx.fragment.app.e_2(this, 16));
        MetricsConsent metricsConsent = new MetricsConsent(this.state);
        this.consent = metricsConsent;
        this.stateAccessor = new MetricsStateAccessor(this.state);
        // resume sets consent to false and stop sets it to true, so reading false here means a
        // resume was not followed by stop. That case is counted as an unclean exit, and
        // loggingEnabled tells the next resume not to count itself.
        if (!metricsConsent.consentGiven) {
            metricsConsent.setConsent(true);
            MetricsStateAccessor metricsStateAccessor = this.stateAccessor;
            metricsStateAccessor.getLogState().uncleanExitCount =
                    MetricsStateAccessor.intOrZero(
                                    metricsStateAccessor.getLogState().uncleanExitCount)
                            + 1;
            metricsStateAccessor.state.scheduleSave();
            this.stateAccessor.loggingEnabled = true;
        }
        UploadController uploadController = this.uploadController;
        UploadStores uploadStores = uploadController.stores;
        // Persisted logs are loaded before loaded is set; stop writes the stores back only when
        // loaded is true.
        uploadStores.initialStore.loadPersistedLogs();
        uploadStores.ongoingStore.loadPersistedLogs();
        uploadStores.loaded = true;
        uploadController.scheduler = new UploadConstants(new MetricsUploadTask(uploadController));
        Integer storedCount = this.state.report.version;
        // A missing counter counts as 0: a stored value of 4 makes this session 5, and the new
        // value is saved at once.
        this.sessionNumber = (storedCount != null ? storedCount.intValue() : 0) + 1;
        MetricsState metricsState3 = this.state;
        metricsState3.report.version = Integer.valueOf(this.sessionNumber);
        metricsState3.scheduleSave();
        UploadController uploadController2 = this.uploadController;
        // The running guard keeps a second start from scheduling the controller twice.
        if (!uploadController2.running) {
            uploadController2.running = true;
            uploadController2.scheduleUpload();
        }
        // Without resumeNow, the controller's scheduler is cancelled, so no upload timer stays
        // armed until resume schedules again.
        if (resumeNow) {
            resume();
        } else {
            RunnableScheduler runnableScheduler = this.uploadController.scheduler;
            if (runnableScheduler != null) {
                runnableScheduler.cancel();
            }
        }
    }

    public final void stop() {
        // Marks the session as ended cleanly; start checks this flag on the next launch.
        this.consent.setConsent(true);
        NetworkChangeDetector networkChangeDetector = this.networkDetector;
        if (networkChangeDetector.isRegistered) {
            Context context = networkChangeDetector.context;
            // A DeadSystemException cause is swallowed because the system side is already gone;
            // any other failure is rethrown and leaves isRegistered set.
            try {
                context.unregisterReceiver(networkChangeDetector);
            } catch (RuntimeException e) {
                Throwable cause = e.getCause();
                if (!(cause instanceof DeadSystemException)) {
                    throw e;
                }
            }
            networkChangeDetector.isRegistered = false;
        }
        // Timers are cancelled first. The final sendHistograms then flushes the last deltas, and
        // the stores are persisted after it so those reports reach disk.
        this.uploadScheduler.cancel();
        RunnableScheduler runnableScheduler = this.uploadController.scheduler;
        if (runnableScheduler != null) {
            runnableScheduler.cancel();
        }
        sendHistograms();
        UploadStores uploadStores = this.uploadController.stores;
        if (uploadStores.loaded) {
            uploadStores.initialStore.persistLogs();
            uploadStores.ongoingStore.persistLogs();
        }
        MetricsState metricsState = this.state;
        // A save still waiting on the handler is done now: the queued message 0 is dropped and the
        // same write StateSaveHandler would do is queued on the executor.
        if (metricsState.savePending) {
            metricsState.savePending = false;
            metricsState.handler.removeMessages(0);
            File file = metricsState.file;
            byte[] byteArray = MessageNano.toByteArray(metricsState.report);
            metricsState.executor.execute(new StateFileWriter(file, byteArray));
        }
    }

    public final void resume() {
        this.consent.setConsent(false);
        MetricsStateAccessor metricsStateAccessor = this.stateAccessor;
        // The first resume after a start that counted an unclean exit only clears the marker;
        // every other resume increments resumeCount.
        if (metricsStateAccessor.loggingEnabled) {
            metricsStateAccessor.loggingEnabled = false;
        } else {
            metricsStateAccessor.getLogState().resumeCount =
                    MetricsStateAccessor.intOrZero(
                                    metricsStateAccessor.getLogState().resumeCount)
                            + 1;
            metricsStateAccessor.state.scheduleSave();
        }
        NetworkChangeDetector networkChangeDetector = this.networkDetector;
        if (!networkChangeDetector.isRegistered) {
            // When the detector was notified earlier, handler message 1 is sent before the
            // receiver is registered again.
            if (networkChangeDetector.notified) {
                networkChangeDetector.handler.sendEmptyMessage(1);
            }
            Context context = networkChangeDetector.context;
            IntentFilter intentFilter = networkChangeDetector.intentFilter;
            Intent intent = null;
            // An IllegalArgumentException is swallowed. isListening is false when registration
            // threw or returned null, but isRegistered is set regardless, so stop will still try
            // to unregister.
            try {
                intent = context.registerReceiver(networkChangeDetector, intentFilter);
            } catch (IllegalArgumentException unused) {
            }
            networkChangeDetector.isListening = intent != null;
            networkChangeDetector.isRegistered = true;
        }
        // The first upload task runs 15 seconds after resume.
        this.uploadScheduler.start(UploadScheduler.UPLOAD_DELAY_MILLIS);
        this.uploadController.scheduleUpload();
    }

    /**
     * Returns one delta list per registered component under the same key, or an empty map when
     * there are none. histogramPrefix is left at the last component's prefix.
     */
    public final Map<String, ArrayList<LogRecord>> buildHistogramMap() {
        HashMap hashMap = new HashMap();
        this.histogramSession = new HistogramBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) this.paramsByName.entrySet()) {
            this.histogramPrefix = ((ComponentParams) entry.getValue()).histogramPrefix;
            ArrayList arrayList =
                    HistogramStore.forComponent((String) entry.getKey())
                            .snapshotDelta(this.deltaListener);
            hashMap.put((String) entry.getKey(), arrayList);
        }
        return hashMap;
    }

    /**
     * Does nothing until params is set, and then tags every component's variations with the main
     * package name.
     */
    public final void applyPackageName() {
        if (this.params != null) {
            Iterator it = this.configsByName.values().iterator();
            while (it.hasNext()) {
                // Every value in configsByName must be a ComponentParamsAdapter, or this cast
                // throws.
                ComponentParamsAdapter componentParamsAdapter = (ComponentParamsAdapter) ((MetricsParams) it.next());
                String str = this.params.packageName;
                // put replaces the earlier value, so repeated calls keep a single package-name
                // entry.
                componentParamsAdapter.extraParams.put("app_package_name", str);
                // Base entries come first and the extras follow; for example, 2 base variations
                // plus 1 extra give an array of 3 with the package name at index 2.
                componentParamsAdapter.variations = new MetricsParams.Variation[componentParamsAdapter.extraParams.size() + componentParamsAdapter.baseVariations.length];
                int i = 0;
                while (true) {
                    MetricsParams.Variation[] baseVariations = componentParamsAdapter.baseVariations;
                    if (i >= baseVariations.length) {
                        break;
                    }
                    componentParamsAdapter.variations[i] = baseVariations[i];
                    i++;
                }
                for (Map.Entry entry : (Set<Map.Entry>) componentParamsAdapter.extraParams.entrySet()) {
                    componentParamsAdapter.variations[i] = new MetricsParams.Variation((String) entry.getKey(), (String) entry.getValue());
                    i++;
                }
            }
        }
    }
}
