/*
 * Reports process start once: registered as activity lifecycle callbacks, it ignores activities
 * until the first MviReporterActivity is created. It then unregisters itself and, if the shared
 * BooleanRef flag is true and the activity has no saved state, collects PROCESS_INIT through the
 * holder's reporter.
 */
package reporting.mvi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import activitylifecycle.ActivityLifecycleCallbacksAdapter;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.LifecycleEvent;

import ru.yandex.games.features.reporting.mvi.MviReporterActivity;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class MviProcessInitTracker extends ActivityLifecycleCallbacksAdapter {
    public final Application application;
    public final BooleanRef config;
    public final EventReporterHolder reporterHolder;

    public MviProcessInitTracker(Application application, BooleanRef config, EventReporterHolder reporterHolder) {
        this.application = application;
        this.config = config;
        this.reporterHolder = reporterHolder;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!(activity instanceof MviReporterActivity)) {
            return;
        }
        this.application.unregisterActivityLifecycleCallbacks(this);
        // A null bundle marks a fresh creation rather than one restored from saved state.
        if (this.config.element && bundle == null) {
            this.reporterHolder.reporter.collect(LifecycleEvent.PROCESS_INIT);
        }
    }
}
