/*
 * Binds the game container layout, which holds a SimpleBanner and a FrameLayout named
 * webviewContainer. bind checks both views under a root and throws on the first one that is
 * absent. inflate adds the layout's views to a given parent and then binds that parent.
 */
package ru.yandex.games.libs.game_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.yandex.games.features.ads.SimpleBanner;
import ru.yandex.genregames.role.R;

public final class GameContainerBinding implements ViewBinding {
    /**
     * Returned by getRoot. When the binding is built through inflate, this is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SimpleBanner stickyBannerContainer;

    @NonNull
    public final FrameLayout webviewContainer;

    private GameContainerBinding(@NonNull View rootView,
            @NonNull SimpleBanner stickyBannerContainer, @NonNull FrameLayout webviewContainer) {
        this.rootView = rootView;
        this.stickyBannerContainer = stickyBannerContainer;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GameContainerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Lookups run banner first, then the web view container. If both are missing, only the
        // banner's id is reported, because the first break stops the search.
        missingId: {
            id = R.id.sticky_banner_container;
            SimpleBanner stickyBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (stickyBannerContainer == null) {
                break missingId;
            }

            id = R.id.webview_container;
            FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webviewContainer == null) {
                break missingId;
            }

            return new GameContainerBinding((View) rootView, stickyBannerContainer,
                    webviewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GameContainerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException whose message is "parent", before
        // any inflation happens.
        Objects.requireNonNull(parent, "parent");
        // inflate with a non-null root attaches the layout to parent, so bind(parent) can find the
        // banner and the container below parent.
        inflater.inflate(R.layout.game_container, parent);
        return bind(parent);
    }
}
