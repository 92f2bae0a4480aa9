/*
 * Declares the typed binding for game_item with its three views and the static ways to obtain it;
 * the concrete form is GameItemBindingImpl. Each overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.game_item, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.yandex.genregames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.yandex.genregames.role.R;

/**
 * Data binding for game_item: the container a tap opens the game from, the game's picture and its
 * title; no variables are declared.
 */
public abstract class GameItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout catalogItemContainer;

  @NonNull
  public final ImageView gamePic;

  @NonNull
  public final TextView gameTitle;

  /**
   * The fields are assigned once here from the views the subclass found; _localFieldCount, the
   * number of observable fields watched, is 0 from the subclass.
   */
  public GameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout catalogItemContainer, ImageView gamePic, TextView gameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogItemContainer = catalogItemContainer;
    this.gamePic = gamePic;
    this.gameTitle = gameTitle;
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is typed by the generic argument; with attachToRoot true the inflated layout is
    // added to root.
    return ViewDataBinding.<GameItemBinding>inflateInternal(inflater, R.layout.game_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameItemBinding>inflateInternal(inflater, R.layout.game_item, null, false, component);
  }

  public static GameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from game_item; the cast assumes the binding produced for that
    // layout id is a GameItemBinding.
    return (GameItemBinding) ViewDataBinding.bind(component, view, R.layout.game_item);
  }
}
