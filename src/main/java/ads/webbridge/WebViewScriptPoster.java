/*
 * A one-argument function that takes a script string and posts a runnable built from the WebView
 * and that script with View.post. The runnable therefore runs later on the UI thread whatever the
 * caller's thread. invoke returns Unit at once without waiting for it.
 */
package ads.webbridge;

import android.view.View;
import android.webkit.WebView;

import com.yandex.mobile.ads.impl.n32;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewScriptPoster extends Lambda implements Function1 {

    public final WebView webView;

    public WebViewScriptPoster(WebView webView) {
        super(1);
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object argument) {
        String script = (String) argument;
        Intrinsics.checkNotNullParameter(script, "script");
        View view = this.webView;
        view.post(new n32(view, script, 14));
        return Unit.INSTANCE;
    }
}
