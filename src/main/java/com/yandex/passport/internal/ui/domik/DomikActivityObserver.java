/*
 * Passes each observed value to one of two DomikActivity handlers, picked by the action number
 * fixed at construction.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.util.NotNullableObserver;

public final class DomikActivityObserver implements NotNullableObserver {
    // 0 closes the screen, any other value forwards a string to the activity
    public final int action;
    public final DomikActivity activity;

    public DomikActivityObserver(DomikActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (action) {
            case 0:
                activity.closeDomik(value);
                return;
            default:
                // The value is cast to String, so a non-string value with a nonzero action throws
                // ClassCastException.
                DomikActivity.handleStringEvent(activity, (String) value);
                return;
        }
    }
}
