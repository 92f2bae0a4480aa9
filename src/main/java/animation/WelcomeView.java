/*
 * Binds the welcome screen layout. It keeps the video texture view and the title text, holds a
 * replaceable start action, and shows the license text as HTML with tappable links. showTitle
 * builds a 250 ms fade-out and a 250 ms fade-in of the title's alpha and starts only the fade-out;
 * a listener on the fade-out receives the new title, the callback and the fade-in. Cancelling the
 * fade-in restores full opacity.
 */
package animation;

import android.animation.ValueAnimator;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import kotlin.Unit;

import ru.yandex.games.features.welcome_screen.databinding.WelcomeScreenFragmentBinding;
import ru.yandex.genregames.role.R;

import z9.k_2;
import kotlin.jvm.internal.Lambda;

public final class WelcomeView implements WelcomeViewBinder {
    public final y3.FadeAnimatorFactory fadeFactory;
    public final TextureView videoView;
    public final TextView titleView;
    /**
     * Replaceable start action; it starts as a no-op until the presenter assigns its own.
     */
    public kotlin.jvm.functions.Function0<Unit> onStartClick;

    public static final class EmptyCallback extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        public static final EmptyCallback instance = new EmptyCallback();

        public EmptyCallback() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    public WelcomeView(WelcomeScreenFragmentBinding welcomeScreenFragmentBinding, y3.FadeAnimatorFactory fadeFactory, String genre) {
        this.fadeFactory = fadeFactory;
        TextureView textureView = welcomeScreenFragmentBinding.welcomeFullscreenVideo;
        k_2.g(textureView, "bind.welcomeFullscreenVideo");
        this.videoView = textureView;
        TextView textView = welcomeScreenFragmentBinding.welcomeTitle;
        k_2.g(textView, "bind.welcomeTitle");
        this.titleView = textView;
        View startWorkView = welcomeScreenFragmentBinding.welcomeStartWork;
        k_2.g(startWorkView, "bind.welcomeStartWork");
        TextView licenseView = welcomeScreenFragmentBinding.welcomeLicense;
        k_2.g(licenseView, "bind.welcomeLicense");
        View containerView = welcomeScreenFragmentBinding.welcomeScreenContainer;
        k_2.g(containerView, "bind.welcomeScreenContainer");
        this.onStartClick = EmptyCallback.instance;
        startWorkView.setOnClickListener(new com.applovin.impl.a.a.b.a.d_2(this, 17));
        // Clips the container's children to the container's outline shape.
        containerView.setClipToOutline(true);
        String string = containerView.getContext().getResources().getString(R.string.welcome_screen_license);
        k_2.g(string, "container.context.resour\u2026g.welcome_screen_license)");
        // In the "genre" variant, replaces one link path in the license text with another
        // agreement path; the match is case-sensitive.
        if (k_2.c(genre, "genre")) {
            string = kotlin.text.StringsKt.replace(string, "legal/sublicense_users", "legal/games_collections_mobile_agreement", false);
        }
        // Mode 0 is legacy HTML parsing, and the LinkMovementMethod below makes the parsed links
        // respond to taps.
        Spanned spannedFromHtml = Html.fromHtml(string, 0);
        k_2.g(spannedFromHtml, "{\n        Html.fromHtml(\u2026M_HTML_MODE_LEGACY)\n    }");
        licenseView.setText(spannedFromHtml);
        licenseView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void showTitle(String title, kotlin.jvm.functions.Function0 titleSwitchedCallback) {
        k_2.h(title, "title");
        k_2.h(titleSwitchedCallback, "titleSwitchedCallback");
        // Fades the alpha from 1 to 0 over 250 ms on a fast-out-slow-in curve; the fade-in below
        // mirrors it from 0 to 1.
        ValueAnimator fadeOut = this.fadeFactory.create(1.0f, 0.0f);
        fadeOut.setInterpolator(new FastOutSlowInInterpolator());
        fadeOut.setDuration(250L);
        // The welcome branches of the merged update listeners (passport common.ui.view.b_2,
        // internal.widget.a_2, neither in the tree), written here as lambdas.
        fadeOut.addUpdateListener(animator -> this.titleView.setAlpha((Float) animator.getAnimatedValue()));
        ValueAnimator fadeIn = this.fadeFactory.create(0.0f, 1.0f);
        fadeIn.setInterpolator(new FastOutSlowInInterpolator());
        fadeIn.setDuration(250L);
        fadeIn.addUpdateListener(animator -> this.titleView.setAlpha((Float) animator.getAnimatedValue()));
        // If the fade-in is cancelled, the title snaps back to fully visible.
        fadeIn.addListener(new AnimatorCancelListener(this));
        fadeOut.addListener(new ResetTextListener(this, title, titleSwitchedCallback, fadeIn));
        // Only the fade-out starts here; the fade-in was handed to the listener attached above.
        fadeOut.start();
    }
}
