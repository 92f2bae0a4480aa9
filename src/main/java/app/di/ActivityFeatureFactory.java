/*
 * Koin definition lambda that creates a WebViewFactory for one activity scope. It takes a
 * KoinActivity as the first argument and resolves ten more collaborators by class from the same
 * scope, from game URL handling to cookie URLs. ServicesModuleDefinition declares it Scoped under
 * the KoinActivity qualifier, so it runs once per activity scope rather than once per app.
 */
package app.di;

import ads.crypto.CookieUrlProvider;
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

public final class ActivityFeatureFactory extends Lambda implements Function2 {
    public ActivityFeatureFactory() {
        // Arity two matches invoke(scope, parameters), the shape in which Koin calls definition
        // lambdas.
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        // The scope and the parameters holder arrive as plain Objects and are cast here, so a
        // value of another type fails with ClassCastException.
        KoinActivity activity = androidx.appcompat.widget.a_2.f(scope, "$this$scoped", (org.koin.core.parameter.ParametersHolder) obj2, "it", KoinActivity.class, null, null);
        GameUrlHandler gameUrlHandler = (GameUrlHandler) scope.get(Reflection.getOrCreateKotlinClass(GameUrlHandler.class), null, null);
        // Each scope.get passes no qualifier and no parameters, so only the unqualified definition
        // of each class is used, and a class with no definition makes the whole creation fail. The
        // argument order must follow WebViewFactory's constructor.
        return new WebViewFactory(activity, gameUrlHandler, (GameWebViewStateWrapper) scope.get(Reflection.getOrCreateKotlinClass(GameWebViewStateWrapper.class), null, null), (ConnectivityState) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityState.class), null, null), (KitDependencies) scope.get(Reflection.getOrCreateKotlinClass(KitDependencies.class), null, null), (TvDetector) scope.get(Reflection.getOrCreateKotlinClass(TvDetector.class), null, null), (AppStartStopTracker) scope.get(Reflection.getOrCreateKotlinClass(AppStartStopTracker.class), null, null), (ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (SecretHolder) scope.get(Reflection.getOrCreateKotlinClass(SecretHolder.class), null, null), (OfflineWebClient) scope.get(Reflection.getOrCreateKotlinClass(OfflineWebClient.class), null, null), (CookieUrlProvider) scope.get(Reflection.getOrCreateKotlinClass(CookieUrlProvider.class), null, null));
    }
}
