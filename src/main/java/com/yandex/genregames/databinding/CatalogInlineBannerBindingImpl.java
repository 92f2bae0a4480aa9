/*
 * Fills the banner field from the view tree and keeps a one-bit dirty flag that tracks whether a
 * rebind is pending. Construction maps the views, tags the root with the binding and invalidates;
 * invalidateAll sets the flag and schedules a rebind, and executeBindings clears it, with nothing
 * else to apply.
 */
package com.yandex.genregames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete catalog_inline_banner binding: the banner is the root, at slot 0.
 */
public class CatalogInlineBannerBindingImpl extends CatalogInlineBannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so the single binding slot is not filled through an id lookup.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Holds -1 until invalidateAll in the constructor sets it to 1; any nonzero value reads as
   * pending.
   */
  private long mDirtyFlags = -1;

  public CatalogInlineBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CatalogInlineBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ru.yandex.games.features.ads.SimpleBanner) bindings[0]
        );
    this.catalogInlineBanner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The layout has no expressions, so only the pending state is cleared.
      mDirtyFlags = 0;
    }
  }
}
