package com.startapp.startappsdk;

public final class R {
    private R() {
    }

    public static final class integer {
        public static final int com_startapp_sdk_aar = 0x7f0b000a;

        private integer() {
        }
    }

    public static final class layout {
        public static final int com_startapp_sdk_webview = 0x7f0d0043;

        private layout() {
        }
    }
}
