/*
 * Forwards every check change of a compound button to the view's onCheckedChange callback, passing
 * the feature this listener was built for and the new state boxed as a Boolean.
 */
package com.yandex.passport.internal.features;

import android.widget.CompoundButton;

public final class FeatureToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FeatureListView ui;
    public final Feature2 feature;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ui.onCheckedChange.invoke(feature, Boolean.valueOf(isChecked));
    }

    public FeatureToggleListener(FeatureListView ui, Feature2 feature) {
        this.ui = ui;
        this.feature = feature;
    }
}
