/*
 * Reads the required SlothParams out of the bundle given to WebCardSlothActivity and keeps both.
 * The value is looked up under the key "SlothParams". A missing entry throws IllegalStateException
 * in the constructor instead of leaving params null.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.sloth.data.SlothParams;

import kotlin.jvm.internal.Intrinsics;

public final class WebCardSlothArguments {
    public final WebCardSlothActivity activity;
    public final SlothParams params;

    public WebCardSlothArguments(WebCardSlothActivity webCardSlothActivity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(webCardSlothActivity, "webCardSlothActivity");
        this.activity = webCardSlothActivity;
        Parcelable parcelable = bundle.getParcelable("SlothParams");
        if (parcelable == null) {
            throw new IllegalStateException("can't get required parcelable SlothParams".toString());
        }
        this.params = (SlothParams) parcelable;
    }
}
