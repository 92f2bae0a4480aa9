/*
 * Slab-based UI whose slab comes from the Lazy value of a SlabProvider.
 */
package com.yandex.passport.internal.ui.sloth;

import android.widget.FrameLayout;

import com.dorvivex.darkside.slab.Slab;
import com.yandex.passport.sloth.ui.SlothSlab;

import kotlin.jvm.internal.Intrinsics;

public final class SlothSlabView extends s0.SlabUi<FrameLayout> {

    public final SlabProvider slabProvider;

    public SlothSlabView(final SlabProvider slabProvider) {
        super();
        Intrinsics.checkNotNullParameter(slabProvider, "slabProvider");
        this.slabProvider = slabProvider;
    }

    @Override
    public final Slab slab() {
        // The Lazy value is cast to SlothSlab and returned as the base Slab type, so the
        // provider's function must produce a SlothSlab.
        return (SlothSlab) slabProvider.slab.getValue();
    }

}
