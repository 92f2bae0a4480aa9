package layout;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * R8 merged androidx.lifecycle functions with app functions into this class; the library members
 * are handed on to the real androidx.lifecycle.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** ViewTreeLifecycleOwner.get(view) */
    public static LifecycleOwner findLifecycleOwner(View view) {
        // Null when neither the view nor any ancestor has an owner set.
        return ViewTreeLifecycleOwner.get(view);
    }

    /** LifecycleOwnerKt.getLifecycleScope */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        // The scope is cancelled when the owner's lifecycle is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Dispatchers.getDefault(), the supplier R8 merged into DivMiscValidators */
    public static Object getDefault() {
        // Returned as Object, so callers must cast to the dispatcher.
        return kotlinx.coroutines.Dispatchers.getDefault();
    }

    /** new ViewModelProvider.NewInstanceFactory(), the supplier R8 merged into ThrowOnError */
    public static Object newInstance() {
        // Returned as Object, so callers must cast to the factory.
        return new ViewModelProvider.NewInstanceFactory();
    }
}
