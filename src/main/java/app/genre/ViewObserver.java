/*
 * Adapts one Observer type to eight unrelated UI callbacks. The integer kind, fixed at
 * construction, selects the callback, and the shared target is cast to the type that callback
 * expects. Each change is passed straight to the selected handler, which reads the value as that
 * handler's own state type.
 */
package app.genre;

import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.yandex.genregames.GenreMainActivity;
import com.yandex.genregames.catalog.CatalogNaturalFragment;
import com.yandex.passport.internal.interaction.LoginValidationInteraction;
import com.yandex.passport.internal.ui.domik.captcha.CaptchaFragment;
import com.yandex.passport.internal.ui.domik.chooselogin.BaseChooseLoginFragment;
import com.yandex.passport.internal.ui.domik.common.BaseSmsFragment;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment;

import kotlin.Unit;

import app.webview.LoadState;

import ru.yandex.games.libs.game_screen.GameFragment;

import ads.BannerState;
import ads.StickyBannerController;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kind and the target must match each other, because each case casts both the target and the
 * incoming value.
 */
public final class ViewObserver implements Observer {
    public final int kind;
    public final Object target;

    public ViewObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        WebView webView;
        Boolean bool;
        // A target or value of the wrong type for its kind fails with a ClassCastException inside
        // onChanged.
        switch (this.kind) {
            case 0:
                GenreMainActivity.handleStateUpdate((GenreMainActivity) this.target, (LoadState) obj);
                return;
            case 1:
                ((StickyBannerController) this.target).applyState((BannerState) obj);
                return;
            case 2:
                webView = (WebView) this.target;
                bool = (Boolean) obj;
                // A null web view or a null online flag stops the call with an exception before
                // the settings are touched.
                Intrinsics.checkNotNullParameter(webView, "$this_apply");
                WebSettings settings = webView.getSettings();
                Intrinsics.checkNotNullExpressionValue(bool, "isOnline");
                // The values map to the Android cache modes LOAD_DEFAULT (-1) and
                // LOAD_CACHE_ELSE_NETWORK (1). When the device is online, normal caching is used.
                // When it is offline, cached pages are preferred over the network.
                settings.setCacheMode(bool.booleanValue() ? -1 : 1);
                return;
            case 3:
                CaptchaFragment.showCaptchaImage((CaptchaFragment) this.target, (Bitmap) obj);
                return;
            case 4:
                BaseChooseLoginFragment.onLoginValidationChanged((BaseChooseLoginFragment) this.target, (LoginValidationInteraction.ValidationState) obj);
                return;
            case 5:
                BaseSmsFragment.onFlagChanged((BaseSmsFragment) this.target, (Boolean) obj);
                return;
            case 6:
                IdentifierFragment.handleKeyboardVisibility((IdentifierFragment) this.target, (Boolean) obj);
                return;
            // Any kind outside 0 to 6, including a negative one, ends up here.
            default:
                GameFragment.onGameRetryRequested((GameFragment) this.target, (Unit) obj);
                return;
        }
    }
}
