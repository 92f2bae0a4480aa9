/*
 * Holds direct references to the views of the passport bottom sheet layout: an account avatar, an
 * account name, a close button and a logout button, all under a LinearLayoutCompat root. The
 * inflate overloads create the layout and pass the root to bind. bind looks up each child by id
 * and builds the object only when all four are found; otherwise it throws, naming the first id
 * that was not found. Nothing changes after construction.
 */
package com.yandex.genregames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.yandex.genregames.role.R;

public final class PassportBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView bottomSheetAccountAvatar;

  @NonNull
  public final TextView bottomSheetAccountName;

  @NonNull
  public final ImageView bottomSheetCloseButton;

  @NonNull
  public final LinearLayoutCompat bottomSheetLogoutButton;

  private PassportBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView bottomSheetAccountAvatar, @NonNull TextView bottomSheetAccountName,
      @NonNull ImageView bottomSheetCloseButton,
      @NonNull LinearLayoutCompat bottomSheetLogoutButton) {
    this.rootView = rootView;
    this.bottomSheetAccountAvatar = bottomSheetAccountAvatar;
    this.bottomSheetAccountName = bottomSheetAccountName;
    this.bottomSheetCloseButton = bottomSheetCloseButton;
    this.bottomSheetLogoutButton = bottomSheetLogoutButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent still supplies the layout params; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.passport_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.bottom_sheet_account_avatar;
      ImageView bottomSheetAccountAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAccountAvatar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_account_name;
      TextView bottomSheetAccountName = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAccountName == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close_button;
      ImageView bottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCloseButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_logout_button;
      LinearLayoutCompat bottomSheetLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLogoutButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new PassportBottomSheetBinding((LinearLayoutCompat) rootView, bottomSheetAccountAvatar,
          bottomSheetAccountName, bottomSheetCloseButton, bottomSheetLogoutButton);
    }
    // Reached only through a break out of the labeled block. getResourceName turns the numeric id
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
