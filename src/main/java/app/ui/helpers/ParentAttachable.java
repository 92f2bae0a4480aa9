package app.ui.helpers;

import android.view.View;

/**
 * A view builder that adds the views created inside it to the parent it builds.
 */
public interface ParentAttachable {
    /**
     * Called for each view as soon as it is created, before its init block runs.
     */
    void addToParent(View view);
}
