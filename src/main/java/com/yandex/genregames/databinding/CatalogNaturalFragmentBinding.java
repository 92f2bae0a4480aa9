/*
 * Inflates or wraps catalog_natural_fragment and resolves four children by id into final fields.
 * Both inflate overloads route through bind, which checks the views in a fixed order and either
 * returns a binding built from them or throws a NullPointerException naming the first id it could
 * not find. The fields are set once and never changed.
 */
package com.yandex.genregames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.yandex.games.features.ads.SimpleBanner;
import ru.yandex.genregames.role.R;

/**
 * View binding for catalog_natural_fragment: the container of the app bar (the included
 * catalog_app_bar, bound on its own by CatalogAppBarBinding) and the game list, and the sticky
 * banner below it.
 */
public final class CatalogNaturalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View: the include's id lands on the included layout's root, a LinearLayout by
   * CatalogAppBarBinding.bind's cast, so the app bar's own views are reached by passing this view
   * to that bind.
   */
  @NonNull
  public final View catalogAppBar;

  @NonNull
  public final LinearLayout catalogNaturalContainer;

  @NonNull
  public final RecyclerView catalogRecyclerView;

  @NonNull
  public final SimpleBanner catalogStickyBannerContainer;

  private CatalogNaturalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View catalogAppBar, @NonNull LinearLayout catalogNaturalContainer,
      @NonNull RecyclerView catalogRecyclerView,
      @NonNull SimpleBanner catalogStickyBannerContainer) {
    this.rootView = rootView;
    this.catalogAppBar = catalogAppBar;
    this.catalogNaturalContainer = catalogNaturalContainer;
    this.catalogRecyclerView = catalogRecyclerView;
    this.catalogStickyBannerContainer = catalogStickyBannerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogNaturalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogNaturalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root rather than
    // parent, and bind works on that root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_natural_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogNaturalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id names the missing view; e.g. with the
    // app bar and the container present but no catalog_recycler_view, the message names that id
    // and the banner is never checked.
    missingId: {
      id = R.id.catalog_app_bar;
      View catalogAppBar = ViewBindings.findChildViewById(rootView, id);
      if (catalogAppBar == null) {
        break missingId;
      }

      id = R.id.catalog_natural_container;
      LinearLayout catalogNaturalContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogNaturalContainer == null) {
        break missingId;
      }

      id = R.id.catalog_recycler_view;
      RecyclerView catalogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (catalogRecyclerView == null) {
        break missingId;
      }

      id = R.id.catalog_sticky_banner_container;
      SimpleBanner catalogStickyBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogStickyBannerContainer == null) {
        break missingId;
      }

      return new CatalogNaturalFragmentBinding((ConstraintLayout) rootView, catalogAppBar,
          catalogNaturalContainer, catalogRecyclerView, catalogStickyBannerContainer);
    }
    // getResourceName turns the id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
