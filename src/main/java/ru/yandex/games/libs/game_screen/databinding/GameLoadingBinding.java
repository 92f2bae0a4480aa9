/*
 * Binds the game loading layout: a container, an icon, a progress bar and a title text. bind looks
 * them up in that order under a root and throws naming the first id it cannot find. inflate places
 * the layout's views into a parent and then binds that parent, so the binding's root is the
 * parent.
 */
package ru.yandex.games.libs.game_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.yandex.genregames.role.R;

public final class GameLoadingBinding implements ViewBinding {
    /**
     * Root passed to bind. After inflate it is the caller's parent, not a view created by the
     * inflation.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout gameLoadingContainer;

    @NonNull
    public final ImageView gameLoadingIcon;

    @NonNull
    public final ProgressBar gameLoadingProgressBar;

    @NonNull
    public final TextView gameTitle;

    private GameLoadingBinding(@NonNull View rootView,
            @NonNull ConstraintLayout gameLoadingContainer, @NonNull ImageView gameLoadingIcon,
            @NonNull ProgressBar gameLoadingProgressBar, @NonNull TextView gameTitle) {
        this.rootView = rootView;
        this.gameLoadingContainer = gameLoadingContainer;
        this.gameLoadingIcon = gameLoadingIcon;
        this.gameLoadingProgressBar = gameLoadingProgressBar;
        this.gameTitle = gameTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GameLoadingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Every step sets id before its lookup, so at any break id names exactly the view that was
        // absent. The block returns only when all four views are found.
        missingId: {
            id = R.id.game_loading_container;
            ConstraintLayout gameLoadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameLoadingContainer == null) {
                break missingId;
            }

            id = R.id.game_loading_icon;
            ImageView gameLoadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (gameLoadingIcon == null) {
                break missingId;
            }

            id = R.id.game_loading_progress_bar;
            ProgressBar gameLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (gameLoadingProgressBar == null) {
                break missingId;
            }

            id = R.id.game_title;
            TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
            if (gameTitle == null) {
                break missingId;
            }

            return new GameLoadingBinding((View) rootView, gameLoadingContainer, gameLoadingIcon,
                    gameLoadingProgressBar, gameTitle);
        }
        // Example: if the container and icon resolve but the progress bar does not, the search
        // stops there and the title is never looked up. The exception then carries the resource
        // name of R.id.game_loading_progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GameLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent" when no parent is
        // given, because the layout is always inflated into it.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.game_loading, parent);
        return bind(parent);
    }
}
