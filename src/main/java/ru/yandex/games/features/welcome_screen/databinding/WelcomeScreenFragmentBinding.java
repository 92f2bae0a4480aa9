/*
 * Finds the five views of welcome_screen_fragment under a FrameLayout root and keeps them as final
 * typed fields. inflate creates the layout unattached, adds it to the parent only when asked, and
 * hands the root to bind. bind looks up the views in a fixed order: video, licence, container,
 * start button, title. It builds the binding only when all five are found; otherwise it throws for
 * the first one missing. A binding that is built therefore holds no null view.
 */
package ru.yandex.games.features.welcome_screen.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.yandex.genregames.role.R;

/**
 * View binding for welcome_screen_fragment: the video surface, and the panel with the title, the
 * start button and the licence text.
 */
public final class WelcomeScreenFragmentBinding implements ViewBinding {
    /**
     * This is the view bind received, cast to FrameLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextureView welcomeFullscreenVideo;

    @NonNull
    public final TextView welcomeLicense;

    @NonNull
    public final LinearLayout welcomeScreenContainer;

    @NonNull
    public final Button welcomeStartWork;

    @NonNull
    public final TextView welcomeTitle;

    private WelcomeScreenFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull TextureView welcomeFullscreenVideo, @NonNull TextView welcomeLicense,
            @NonNull LinearLayout welcomeScreenContainer, @NonNull Button welcomeStartWork,
            @NonNull TextView welcomeTitle) {
        this.rootView = rootView;
        this.welcomeFullscreenVideo = welcomeFullscreenVideo;
        this.welcomeLicense = welcomeLicense;
        this.welcomeScreenContainer = welcomeScreenContainer;
        this.welcomeStartWork = welcomeStartWork;
        this.welcomeTitle = welcomeTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that adding it to the parent stays an explicit
        // step; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.welcome_screen_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeScreenFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break leaves it on the view that was missing.
        // The error below can then name that view.
        missingId: {
            id = R.id.welcome_fullscreen_video;
            TextureView welcomeFullscreenVideo = ViewBindings.findChildViewById(rootView, id);
            if (welcomeFullscreenVideo == null) {
                break missingId;
            }

            id = R.id.welcome_license;
            TextView welcomeLicense = ViewBindings.findChildViewById(rootView, id);
            if (welcomeLicense == null) {
                break missingId;
            }

            id = R.id.welcome_screen_container;
            LinearLayout welcomeScreenContainer = ViewBindings.findChildViewById(rootView, id);
            if (welcomeScreenContainer == null) {
                break missingId;
            }

            id = R.id.welcome_start_work;
            Button welcomeStartWork = ViewBindings.findChildViewById(rootView, id);
            if (welcomeStartWork == null) {
                break missingId;
            }

            id = R.id.welcome_title;
            TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTitle == null) {
                break missingId;
            }

            // The cast happens only after all five lookups succeed. It throws ClassCastException
            // if rootView is not a FrameLayout.
            return new WelcomeScreenFragmentBinding((FrameLayout) rootView, welcomeFullscreenVideo,
                    welcomeLicense, welcomeScreenContainer, welcomeStartWork, welcomeTitle);
        }
        // getResourceName turns the numeric id into its package:type/name string, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
