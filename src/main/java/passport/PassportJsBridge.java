/*
 * Methods that page JavaScript can call through a WebView JavascriptInterface. openDialog and
 * forceRegistration encode the given secret as UTF-8 bytes and pass them to the SecretHolder's
 * verify. Only then do they ask the PassportManager to log in with source JS, or to force
 * registration. WebView calls these methods on its own background thread, not the main thread.
 */
package passport;

import android.webkit.JavascriptInterface;

import java.nio.charset.Charset;

import ads.crypto.SecretHolder;

import z9.k_2;

public final class PassportJsBridge {
    public final SecretHolder secretStore;
    public final PassportManager manager;

    public PassportJsBridge(SecretHolder secretStore, PassportManager manager) {
        this.secretStore = secretStore;
        this.manager = manager;
    }

    @JavascriptInterface
    public final void openDialog(String secret, String theme) {
        k_2.h(secret, "secret");
        k_2.h(theme, "theme");

        String str = secret;

        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = str.getBytes(charset);
        k_2.g(bytes, "this as java.lang.String).getBytes(charset)");
        // Runs before login; if verify throws, the manager is never called.
        secretStore.verify(bytes);
        // The JS source makes the analytics event read "passport login from js".
        manager.login(LoginSource.JS);
    }

    @JavascriptInterface
    public final void forceRegistration(String secret) {
        k_2.h(secret, "secret");

        String str = secret;

        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = str.getBytes(charset);
        k_2.g(bytes, "this as java.lang.String).getBytes(charset)");
        // Same order as openDialog: if verify throws, forceRegistration is not reached.
        secretStore.verify(bytes);
        manager.forceRegistration();
    }

    @JavascriptInterface
    public final void setMethodName(String secret, String method) {
        k_2.h(secret, "secret");
        k_2.h(method, "method");
    }
}
