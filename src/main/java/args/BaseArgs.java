package args;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments a challenge activity builds its Dagger subcomponent with; the graph takes the
 * activity from here.
 */
public abstract class BaseArgs {
    public final Activity activity;

    protected BaseArgs(Activity activity) {
        // A null activity, for example one passed from Java, throws here at construction rather
        // than later inside the graph.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
