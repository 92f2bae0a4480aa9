/*
 * Gathers what the catalog app bar needs: a lifecycle owner, a navigation controller, a
 * PassportState host and resources. It also binds the app bar view taken from the parent binding.
 * ObserverAdapter's case 0 reads appBarBinding and resources from this object to switch between
 * the login button, the progress bar and the avatar.
 */
package app.passport;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import com.yandex.genregames.databinding.CatalogAppBarBinding;
import com.yandex.genregames.databinding.CatalogNaturalFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogHeader {

    public final LifecycleOwner lifecycleOwner;
    public final NavController navController;
    public final PassportState host;
    public final Resources resources;
    public final CatalogAppBarBinding appBarBinding;

    public CatalogHeader(CatalogNaturalFragmentBinding parentBinding, LifecycleOwner lifecycleOwner, NavController navController, PassportState host, Resources resources) {
        super();

        this.lifecycleOwner = lifecycleOwner;
        this.navController = navController;
        this.host = host;
        this.resources = resources;

        CatalogAppBarBinding binding =
                CatalogAppBarBinding.bind(parentBinding.catalogAppBar);
        // Fails at construction with a message naming the bind expression if binding returns null,
        // so appBarBinding is never null afterwards.
        Intrinsics.checkNotNullExpressionValue(binding, "bind(parentBinding.catalogAppBar)");
        this.appBarBinding = binding;

    }
}
