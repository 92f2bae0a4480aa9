/*
 * Declares the typed binding for the title item layout and exposes its icon ImageView and title
 * TextView as final fields set in the constructor. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.title_item. Whenever the
 * caller passes no component, the default binding component is used.
 */
package com.yandex.genregames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.yandex.genregames.role.R;

public abstract class TitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast to this type assumes the library's mapper creates a subclass of it for
    // R.layout.title_item.
    return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.title_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.title_item, null, false, component);
  }

  public static TitleItemBinding bind(@NonNull View view) {
    // Meant for a view already inflated from R.layout.title_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleItemBinding) ViewDataBinding.bind(component, view, R.layout.title_item);
  }
}
