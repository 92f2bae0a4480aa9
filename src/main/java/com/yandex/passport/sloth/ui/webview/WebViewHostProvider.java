package com.yandex.passport.sloth.ui.webview;

/**
 * Each get() returns a new SlothWebViewClient, and only the provider is shared through Holder.
 */
public final class WebViewHostProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final WebViewHostProvider INSTANCE = new WebViewHostProvider();
    }

    @Override
    public final Object get() {
        return new SlothWebViewClient();
    }
}
