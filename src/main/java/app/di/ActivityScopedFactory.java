/*
 * Koin definition lambda that wraps a KoinActivity in a new ActivityWebView. It is declared Scoped
 * under KoinActivity and bound to WebViewHolder.
 */
package app.di;

import app.web.ActivityWebView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ru.yandex.games.libs.core.app.KoinActivity;

public final class ActivityScopedFactory extends Lambda implements Function2 {
    public ActivityScopedFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Nothing else is read from the scope, so the activity is the view's only input.
        return new ActivityWebView((KoinActivity) androidx.appcompat.widget.a_2.f((org.koin.core.scope.Scope) obj, "$this$scoped", (org.koin.core.parameter.ParametersHolder) obj2, "it", KoinActivity.class, null, null));
    }
}
