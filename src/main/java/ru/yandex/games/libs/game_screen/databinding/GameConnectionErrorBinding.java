/*
 * Binds the game connection error layout by finding an icon, a message text and a refresh button
 * under a root view and keeping them with that root. inflate first inflates the layout into a
 * parent and then binds that parent, so callers read the final fields instead of searching the
 * hierarchy again.
 */
package ru.yandex.games.libs.game_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.yandex.genregames.role.R;

public final class GameConnectionErrorBinding implements ViewBinding {
    /**
     * Root handed to bind. After inflate it is the caller's parent, not a view created by the
     * inflation.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView gameErrorIcon;

    @NonNull
    public final TextView gameErrorMessage;

    @NonNull
    public final Button gameRefreshButton;

    private GameConnectionErrorBinding(@NonNull View rootView, @NonNull ImageView gameErrorIcon,
            @NonNull TextView gameErrorMessage, @NonNull Button gameRefreshButton) {
        this.rootView = rootView;
        this.gameErrorIcon = gameErrorIcon;
        this.gameErrorMessage = gameErrorMessage;
        this.gameRefreshButton = gameRefreshButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GameConnectionErrorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A break leaves this block with id still holding the lookup that failed, so control falls
        // to the throw below. Reaching the return means all three views were found.
        missingId: {
            id = R.id.game_error_icon;
            ImageView gameErrorIcon = ViewBindings.findChildViewById(rootView, id);
            if (gameErrorIcon == null) {
                break missingId;
            }

            id = R.id.game_error_message;
            TextView gameErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (gameErrorMessage == null) {
                break missingId;
            }

            id = R.id.game_refresh_button;
            Button gameRefreshButton = ViewBindings.findChildViewById(rootView, id);
            if (gameRefreshButton == null) {
                break missingId;
            }

            return new GameConnectionErrorBinding((View) rootView, gameErrorIcon, gameErrorMessage,
                    gameRefreshButton);
        }
        // For example, if the icon and message are found but the button is not, id is
        // R.id.game_refresh_button and its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GameConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, so bind searches parent
        // and the binding's root is parent itself.
        inflater.inflate(R.layout.game_connection_error, parent);
        return bind(parent);
    }
}
