package com.yandex.passport.internal.ui.sloth;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.sloth.data.SlothParams;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dagger module of a sloth activity's launch parameters, read from the activity's extras when the
 * module is built.
 */
public class SlothParamsModule {
    public final SlothParams params;

    public SlothParamsModule(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Parcelable parcelable = bundle.getParcelable("SlothParams");
        if (parcelable == null) {
            // A missing "SlothParams" extra fails construction of the module at once.
            throw new IllegalStateException("can't get required parcelable SlothParams".toString());
        }
        this.params = (SlothParams) parcelable;
    }
}
