package attribution;

import android.app.Activity;

import activitylifecycle.ActivityLifecycleCallbacksAdapter;

import com.adjust.sdk.Adjust;

/**
 * Tells Adjust when an activity resumes and pauses, which is how it measures sessions.
 */
public final class AdjustLifecycleCallbacks extends ActivityLifecycleCallbacksAdapter {
    @Override
    public void onActivityResumed(Activity activity) {
        // Every activity reports here, so switching between two activities sends a pause and then
        // a resume.
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }
}
