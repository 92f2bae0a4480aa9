/*
 * Marker type for sloth UI objects, with a nested interface that builds one.
 */
package com.yandex.passport.sloth.ui;

public interface SlothUiMarker {

    interface SlothUiMarkerItem {
        SlothUiMarker build();
    }
}
