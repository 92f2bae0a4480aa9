package app.di;

import ads.crypto.SecretHolder;
import ads.crypto.TvDetector;
import app.game.GameUrlHandler;
import app.web.KitDependencies;
import app.web.WebViewFactory;
import app.webview.GameWebViewStateWrapper;
import com.yandex.genregames.AppStartStopTracker;
import config.ConfigStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import offline.OfflineWebClient;
import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.games.libs.core.utils.ConnectivityState;

/**
 * Creates one WebViewFactory per activity scope. It needs every listed dependency to resolve from
 * that scope or one of its parents.
 */
public final class ActivityFeatureFactory extends Lambda implements Function2 {
    public ActivityFeatureFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        oe.a_2 scope = (oe.a_2) obj;
        // The activity is resolved first, through the helper that also null-checks both lambda
        // arguments.
        Object f = androidx.appcompat.widget.a_2.f(scope, "$this$scoped", (le.a_2) obj2, "it", KoinActivity.class, null, null);
        Object b2 = scope.b(Reflection.getOrCreateKotlinClass(GameUrlHandler.class), null, null);
        return new WebViewFactory((KoinActivity) f, (GameUrlHandler) b2, (GameWebViewStateWrapper) scope.b(Reflection.getOrCreateKotlinClass(GameWebViewStateWrapper.class), null, null), (ConnectivityState) scope.b(Reflection.getOrCreateKotlinClass(ConnectivityState.class), null, null), (KitDependencies) scope.b(Reflection.getOrCreateKotlinClass(KitDependencies.class), null, null), (TvDetector) scope.b(Reflection.getOrCreateKotlinClass(TvDetector.class), null, null), (AppStartStopTracker) scope.b(Reflection.getOrCreateKotlinClass(AppStartStopTracker.class), null, null), (ConfigStore) scope.b(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (SecretHolder) scope.b(Reflection.getOrCreateKotlinClass(SecretHolder.class), null, null), (OfflineWebClient) scope.b(Reflection.getOrCreateKotlinClass(OfflineWebClient.class), null, null));
    }
}
