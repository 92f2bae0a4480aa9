/*
 * Binds the game fragment layout, whose root is a FrameLayout holding four sections: connection
 * error, game container, loading and rewarded loading. inflate creates a new root instead of
 * filling a parent, and bind then finds the four sections below it. Callers may attach that root
 * themselves or ask inflate to add it to a parent.
 */
package ru.yandex.games.libs.game_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.yandex.genregames.role.R;

public final class GameFragmentBinding implements ViewBinding {
    /**
     * Typed as FrameLayout so getRoot can return it without a cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout gameConnectionError;

    @NonNull
    public final ConstraintLayout gameContainer;

    @NonNull
    public final CoordinatorLayout gameLoading;

    @NonNull
    public final FrameLayout gameRewardedLoading;

    private GameFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout gameConnectionError,
            @NonNull ConstraintLayout gameContainer, @NonNull CoordinatorLayout gameLoading,
            @NonNull FrameLayout gameRewardedLoading) {
        this.rootView = rootView;
        this.gameConnectionError = gameConnectionError;
        this.gameContainer = gameContainer;
        this.gameLoading = gameLoading;
        this.gameRewardedLoading = gameRewardedLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params are not generated
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while
        // attachment waits for addView below. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.game_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Lookups run in field order. If both gameLoading and gameRewardedLoading are missing, id
        // is R.id.game_loading and only that name is reported.
        missingId: {
            id = R.id.game_connection_error;
            ConstraintLayout gameConnectionError = ViewBindings.findChildViewById(rootView, id);
            if (gameConnectionError == null) {
                break missingId;
            }

            id = R.id.game_container;
            ConstraintLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameContainer == null) {
                break missingId;
            }

            id = R.id.game_loading;
            CoordinatorLayout gameLoading = ViewBindings.findChildViewById(rootView, id);
            if (gameLoading == null) {
                break missingId;
            }

            id = R.id.game_rewarded_loading;
            FrameLayout gameRewardedLoading = ViewBindings.findChildViewById(rootView, id);
            if (gameRewardedLoading == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout. Any other root type throws
            // ClassCastException here, after all four lookups have succeeded.
            return new GameFragmentBinding((FrameLayout) rootView, gameConnectionError,
                    gameContainer, gameLoading, gameRewardedLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
