/*
 * Builds the loading layer shown over the game and an error snackbar for connection failures. The
 * constructor binds the loading layer from the same root as the fragment binding, styles the
 * snackbar, fills in the optional title and icon, and starts the pulse animation on the icon. hide
 * fades out any view it is given and then removes it from layout.
 */
package app.game;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import animation.SimpleAnimatorListener;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import ru.yandex.games.libs.game_screen.databinding.GameFragmentBinding;
import ru.yandex.games.libs.game_screen.databinding.GameLoadingBinding;
import ru.yandex.genregames.role.R;

import ui.RoundedOutlineProvider;

public final class GameLoadingOverlay {
    public final GameLoadingBinding loadingBinding;
    public final Snackbar snackbar;
    public final GameFragmentBinding fragmentBinding;

    /**
     * title and drawableRes are both optional; null leaves the layout's own text and image in
     * place.
     */
    public GameLoadingOverlay(Context context, GameFragmentBinding bind, @DrawableRes Integer drawableRes, String title) {
        Intrinsics.checkNotNullParameter(bind, "bind");
        this.fragmentBinding = bind;
        GameLoadingBinding binding = GameLoadingBinding.bind(bind.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding, "bind(bind.root)");
        this.loadingBinding = binding;
        // The snackbar host stays shown over the game; the loading layer is gone once it loads.
        View container = bind.getRoot().findViewById(R.id.game_snackbar_host);
        // The error stays until it is dismissed in code. It is only built here, not shown.
        Snackbar snackbar = Snackbar.make(container, container.getResources().getText(R.string.connection_error), Snackbar.LENGTH_INDEFINITE);
        // The background tint and the text colour are applied directly to the snackbar's view, so
        // they override its default colours.
        ColorStateList backgroundTint = ColorStateList.valueOf(snackbar.getView().getResources().getColor(R.color.error_snackbar_color));
        snackbar.getView().setBackgroundTintList(backgroundTint);
        // The cast assumes the snackbar's text view is a TextView. The font is loaded from app
        // resources through the given context.
        TextView textView = (TextView) snackbar.getView().findViewById(com.yandex.passport.R.id.snackbar_text);
        textView.setTextColor(snackbar.getView().getResources().getColor(R.color.error_snackbar_text_color));
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.ys_text_regular));
        this.snackbar = snackbar;
        if (title != null) {
            binding.gameTitle.setText(title);
        }
        // Resource ID 0 is never a valid drawable, so it is treated like null and the layout's
        // default icon stays.
        if (drawableRes != null && drawableRes != 0) {
            ImageView imageView = binding.gameLoadingIcon;
            imageView.setImageResource(drawableRes);
            // Rounded clipping is applied only when a custom icon was set.
            imageView.setOutlineProvider(new RoundedOutlineProvider(context, 16.0f));
            imageView.setClipToOutline(true);
        }
        // The pulse starts on the icon whether or not a custom image was set.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulse);
        ImageView loadingIcon = binding.gameLoadingIcon;
        loadingIcon.startAnimation(animation);
    }

    public final void hide(final View view) {
        // After the 300 ms fade the alpha stays at 0, so showing the view again needs both alpha
        // and visibility reset. setListener replaces any listener already on this view's animator.
        view.animate().alpha(0.0f).setDuration(300L).setListener(new SimpleAnimatorListener() {
            @Override
            public final void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
                // GONE is set on cancel as well as on end, so an interrupted fade
                // never leaves a half-transparent view taking up layout space.
                view.setVisibility(View.GONE);
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
                view.setVisibility(View.GONE);
            }
        });
    }
}
