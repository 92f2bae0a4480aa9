/*
 * Builds the game_item binding from the view tree and tracks a single pending-rebind flag. The
 * constructor's mapBindings fills a three-slot array, with the root container in slot 0 and the
 * picture and title placed through the id map. The fields are then set, the root is tagged with
 * the binding and everything is invalidated. With no variables or expressions, executeBindings
 * only clears the flag.
 */
package com.yandex.genregames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.yandex.genregames.role.R;

/**
 * Concrete game_item binding: the root container sits at slot 0, the picture and the title are
 * found by id.
 */
public class GameItemBindingImpl extends GameItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot: game_pic to 1, game_title to 2. The array size 3 passed to
   * mapBindings must cover the highest slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.game_pic, 1);
    sViewsWithIds.put(R.id.game_title, 2);
  }

  private long mDirtyFlags = -1;

  public GameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the container's plain tag before setRootTag stores the binding on the root.
    this.catalogItemContainer.setTag(null);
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
      // Stays true from invalidateAll until executeBindings resets the flag to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
