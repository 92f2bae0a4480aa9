package com.yandex.passport.sloth.ui.webview;

/**
 * Each get() returns a new WebViewHostImpl, and only the provider is shared through Holder.
 */
public final class WebViewHostProvider implements h9.d_2 {

    public static final class Holder {
        public static final WebViewHostProvider INSTANCE = new WebViewHostProvider();
    }

    @Override
    public final Object get() {
        return new WebViewHostImpl();
    }
}
