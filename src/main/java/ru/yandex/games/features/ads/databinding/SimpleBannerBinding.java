/*
 * Finds the two FrameLayouts of simple_banner, the banner slot and the loading slot, inside the
 * parent they were merged into. inflate adds the layout's views to the parent, then calls bind on
 * that parent. bind looks up each child by id in turn and either builds the binding or throws,
 * naming the first id it could not find.
 */
package ru.yandex.games.features.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.yandex.genregames.role.R;

/**
 * View binding for simple_banner, a merge layout: its views are added to the given parent (the
 * SimpleBanner), which is the binding's root.
 */
public final class SimpleBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout loadingContainer;

  private SimpleBannerBinding(@NonNull View rootView, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, which a merge layout needs because it has no
    // root of its own.
    inflater.inflate(R.layout.simple_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static SimpleBannerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      return new SimpleBannerBinding(rootView, bannerContainer, loadingContainer);
    }
    // For example, if loading_container is absent, the message ends with that id's
    // package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
