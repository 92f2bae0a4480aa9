// Stand-in for the InMobi SDK's R class (the SDK is not served by any registry): the ids the code reads, with the app's resource ids.
package com.inmobi.ads;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int icon = ru.yandex.genregames.role.R.id.icon;
        public static final int title = ru.yandex.genregames.role.R.id.title;

        private id() {
        }
    }
}
