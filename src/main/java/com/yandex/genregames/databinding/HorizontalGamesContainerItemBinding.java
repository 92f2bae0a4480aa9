/*
 * Declares the typed binding for the horizontal games container layout and exposes its
 * RecyclerView as a final field. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.horizontal_games_container_item. When the caller gives no component, the default
 * binding component from DataBindingUtil is used.
 */
package com.yandex.genregames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.genregames.role.R;

public abstract class HorizontalGamesContainerItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public HorizontalGamesContainerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HorizontalGamesContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalGamesContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalGamesContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged. The result is cast on the assumption
    // that the library's mapper creates a subclass of this type for this layout id.
    return ViewDataBinding.<HorizontalGamesContainerItemBinding>inflateInternal(inflater, R.layout.horizontal_games_container_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HorizontalGamesContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorizontalGamesContainerItemBinding>inflateInternal(inflater, R.layout.horizontal_games_container_item, null, false, component);
  }

  public static HorizontalGamesContainerItemBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout rather than for inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalGamesContainerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HorizontalGamesContainerItemBinding) ViewDataBinding.bind(component, view, R.layout.horizontal_games_container_item);
  }
}
