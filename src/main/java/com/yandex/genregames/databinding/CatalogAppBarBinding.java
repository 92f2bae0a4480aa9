/*
 * Inflates or wraps the catalog_app_bar view tree and resolves its three children by id into final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which looks the views up in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The binding holds no other state, and each call makes a new one.
 */
package com.yandex.genregames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.yandex.genregames.role.R;

/**
 * View binding for catalog_app_bar: the sign-in button, the progress shown while signing in and
 * the account's avatar.
 */
public final class CatalogAppBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appBarLoginAvatar;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ProgressBar loginProgressBar;

  private CatalogAppBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView appBarLoginAvatar,
      @NonNull Button loginButton, @NonNull ProgressBar loginProgressBar) {
    this.rootView = rootView;
    this.appBarLoginAvatar = appBarLoginAvatar;
    this.loginButton = loginButton;
    this.loginProgressBar = loginProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root, which bind needs;
    // attaching happens below instead. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.catalog_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogAppBarBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the missing view; e.g. with the avatar
    // found but no login_button, the message names login_button and the progress bar is never
    // looked up.
    missingId: {
      id = R.id.app_bar_login_avatar;
      ImageView appBarLoginAvatar = ViewBindings.findChildViewById(rootView, id);
      if (appBarLoginAvatar == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new CatalogAppBarBinding((LinearLayout) rootView, appBarLoginAvatar, loginButton,
          loginProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
