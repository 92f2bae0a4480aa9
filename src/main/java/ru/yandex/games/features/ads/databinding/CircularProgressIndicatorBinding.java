/*
 * Wraps the inflated circular_progress_indicator layout, whose root must be a FrameLayout. inflate
 * creates the view and passes it to bind, which only checks and casts it; getRoot hands the same
 * view back.
 */
package ru.yandex.games.features.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.yandex.genregames.role.R;

/**
 * View binding for circular_progress_indicator: the spinner a banner shows while it loads; the
 * layout names no views, so only the root is bound.
 */
public final class CircularProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CircularProgressIndicatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.circular_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularProgressIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new CircularProgressIndicatorBinding((FrameLayout) rootView);
  }
}
