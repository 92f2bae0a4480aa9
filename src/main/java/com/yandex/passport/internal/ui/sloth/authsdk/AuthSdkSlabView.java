/*
 * Slab-based UI for the auth SDK screen that takes its slab from an AuthSdkSlabProvider.
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

import android.widget.FrameLayout;

import com.dorvivex.darkside.slab.Slab;
import com.yandex.passport.sloth.ui.SlothSlab;

import kotlin.jvm.internal.Intrinsics;

public final class AuthSdkSlabView extends s0.SlabUi<FrameLayout> {

    public final AuthSdkSlabProvider slabProvider;

    public AuthSdkSlabView(final AuthSdkSlabProvider slabProvider) {
        super();
        Intrinsics.checkNotNullParameter(slabProvider, "slabProvider");
        this.slabProvider = slabProvider;
    }

    @Override
    public final Slab slab() {
        // The provider's Lazy value is cast to SlothSlab and returned as the base Slab type, so
        // the provider must yield a SlothSlab or the cast fails.
        return (SlothSlab) slabProvider.slab.getValue();
    }

}
