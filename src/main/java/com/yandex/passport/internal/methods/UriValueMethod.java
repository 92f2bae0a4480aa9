/*
 * Singleton parcelable param holding a Uri under "uri"; UriArgMethod pairs it with a value.
 */
package com.yandex.passport.internal.methods;

import android.net.Uri;

public final class UriValueMethod extends ParcelableParam<Uri> {
    public static final UriValueMethod INSTANCE = new UriValueMethod();

    public UriValueMethod() {
        super("uri", false);
    }
}
