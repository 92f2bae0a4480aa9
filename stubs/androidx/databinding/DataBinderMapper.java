// Stand-in for androidx.databinding's DataBinderMapper (the data-binding runtime is not served by any registry): makes the binding of a layout's root view.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding of the layout whose root is the given view; null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
