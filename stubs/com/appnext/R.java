// Stand-in for the AppNext SDK's R class (the SDK is not served by any registry): the attributes the code reads, with the app's resource ids.
package com.appnext;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int colorBackgroundFloating = ru.yandex.genregames.role.R.attr.colorBackgroundFloating;
        public static final int switchStyle = ru.yandex.genregames.role.R.attr.switchStyle;

        private attr() {
        }
    }
}
