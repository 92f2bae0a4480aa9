/*
 * Binds the rewarded loading layout, which offers a close ImageButton and a loading ImageView.
 * inflate adds the layout to a parent and binds that parent. bind either finds both views or
 * throws naming the one it could not find.
 */
package ru.yandex.games.libs.game_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.yandex.genregames.role.R;

public final class GameRewardedLoadingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton closeLoading;

    @NonNull
    public final ImageView loadingIndicator;

    private GameRewardedLoadingBinding(@NonNull View rootView, @NonNull ImageButton closeLoading,
            @NonNull ImageView loadingIndicator) {
        this.rootView = rootView;
        this.closeLoading = closeLoading;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GameRewardedLoadingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // closeLoading is searched first, so if both views are absent the error names
        // R.id.close_loading.
        missingId: {
            id = R.id.close_loading;
            ImageButton closeLoading = ViewBindings.findChildViewById(rootView, id);
            if (closeLoading == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            ImageView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            // Reaching this line means both lookups returned non-null views, which matches the
            // @NonNull fields.
            return new GameRewardedLoadingBinding((View) rootView, closeLoading, loadingIndicator);
        }
        // getResourceName turns the failed id into its resource name. It throws
        // Resources.NotFoundException if no resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GameRewardedLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Views are attached directly to parent, so closeLoading and loadingIndicator become
        // descendants of parent and getRoot returns parent.
        inflater.inflate(R.layout.game_rewarded_loading, parent);
        return bind(parent);
    }
}
