/*
 * Declares the typed binding for catalog_inline_banner and the static ways to get one; its
 * concrete form is CatalogInlineBannerBindingImpl. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the forms
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.yandex.genregames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.yandex.games.features.ads.SimpleBanner;
import ru.yandex.genregames.role.R;

/**
 * Data binding for catalog_inline_banner: the banner between the catalog's rows is the layout's
 * root; no variables are declared.
 */
public abstract class CatalogInlineBannerBinding extends ViewDataBinding {
  @NonNull
  public final SimpleBanner catalogInlineBanner;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete class
   * passes 0.
   */
  public CatalogInlineBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleBanner catalogInlineBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogInlineBanner = catalogInlineBanner;
  }

  @NonNull
  public static CatalogInlineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogInlineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogInlineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatalogInlineBannerBinding>inflateInternal(inflater, R.layout.catalog_inline_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CatalogInlineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<CatalogInlineBannerBinding>inflateInternal(inflater, R.layout.catalog_inline_banner, null, false, component);
  }

  public static CatalogInlineBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogInlineBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated catalog_inline_banner root; the cast assumes the binding made for
    // that layout id is of this type.
    return (CatalogInlineBannerBinding) ViewDataBinding.bind(component, view, R.layout.catalog_inline_banner);
  }
}
