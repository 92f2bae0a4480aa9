/*
 * One Observer class whose caseIndex picks one of six reactions to a change. Case 0 updates the
 * catalog app bar from a LoginState, using the CatalogHeader's binding and resources. Cases 1 to 4
 * and the default forward the value, cast to the expected type, to a static handler on the target
 * screen.
 */
package app.passport;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import com.squareup.picasso.Picasso;
import com.yandex.genregames.databinding.CatalogAppBarBinding;
import com.yandex.passport.internal.ui.authsdk.TurboAppFragment;
import com.yandex.passport.internal.ui.autologin.AutoLoginRetryActivity;
import com.yandex.passport.internal.ui.base.IntentCreator;
import com.yandex.passport.internal.ui.domik.call.CallConfirmFragment;
import com.yandex.passport.internal.ui.domik.captcha.CaptchaFragment;

import ru.yandex.games.libs.game_screen.GameFragment;
import ru.yandex.genregames.role.R;

import ads.BannerState;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer {
    public final int caseIndex;
    public final Object target;

    public ObserverAdapter(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The target and the value are cast according to the index, so the index given at
        // construction must match both types or the cast throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                CatalogHeader catalogHeader = (CatalogHeader)this.target;
                LoginState loginState = (LoginState)obj;

                // Throws at once if the header or the emitted state is null.
                Intrinsics.checkNotNullParameter(catalogHeader, "this$0");
                Intrinsics.checkNotNullExpressionValue(loginState, "loginState");
                // When logged out, only the login button is visible. A LoginState of any other
                // subtype falls through both branches and leaves the views unchanged.
                if (loginState instanceof LoginState.LoggedOut) {
                    CatalogAppBarBinding catalogAppBarBinding = catalogHeader.appBarBinding;

                    catalogAppBarBinding.loginButton.setVisibility(View.VISIBLE);
                    catalogAppBarBinding.loginProgressBar.setVisibility(View.GONE);
                    catalogAppBarBinding.appBarLoginAvatar.setVisibility(View.GONE);
                } else if (loginState instanceof LoginState.LoggedIn) {
                    CatalogAppBarBinding catalogAppBarBinding2 = catalogHeader.appBarBinding;

                    // When logged in, only the avatar is visible. The progress bar is hidden in
                    // both branches.
                    catalogAppBarBinding2.loginButton.setVisibility(View.GONE);
                    catalogAppBarBinding2.loginProgressBar.setVisibility(View.GONE);
                    catalogAppBarBinding2.appBarLoginAvatar.setVisibility(View.VISIBLE);
                    String str = ((LoginState.LoggedIn)loginState).avatarUrl;
                    ImageView imageView = catalogHeader.appBarBinding.appBarLoginAvatar;

                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.appBarLoginAvatar");
                    // The account-circle drawable is shown directly when there is no URL, and
                    // Picasso uses it as both placeholder and error image. A missing drawable
                    // fails the null check below.
                    Drawable drawable = ResourcesCompat.getDrawable(catalogHeader.resources, R.drawable.ic_account_circle_black, null);

                    Intrinsics.checkNotNull(drawable);
                    if (str == null ) {
                        imageView.setImageDrawable(drawable);
                    } else {
                        // Clips the drawn image to the view's outline before the remote image is
                        // loaded.
                        imageView.setClipToOutline(true);
                        Uri parse = Uri.parse(str);
                        // Picasso shows the placeholder while the image loads in the background
                        // and swaps in the error drawable if the load fails.
                        Picasso.get().load(parse).placeholder(drawable).error(drawable).into(imageView);
                    }
                }
                return;
            // Cases 1 to 4 only cast and forward: an IntentCreator, two Boolean flags and a
            // captcha URL string, each to its own screen's handler.
            case 1:
                TurboAppFragment.startRequestedActivity((TurboAppFragment)this.target, (IntentCreator)obj);
                return;
            case 2:
                AutoLoginRetryActivity.showError((AutoLoginRetryActivity)this.target, (Boolean)obj);
                return;
            case 3:
                CallConfirmFragment.onProgressChanged((CallConfirmFragment)this.target, (Boolean)obj);
                return;
            case 4:
                CaptchaFragment.onCaptchaUrl((CaptchaFragment)this.target, (String)obj);
                return;
            default:
                // Every index outside 0 to 4 lands here and expects a GameFragment target with a
                // BannerState value.
                GameFragment.onStickyUiStateChanged((GameFragment)this.target, (BannerState)obj);
                return;
        }
    }
}
