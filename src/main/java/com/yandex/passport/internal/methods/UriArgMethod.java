/*
 * Request argument pairing a Uri with UriValueMethod's parcelable "uri" param.
 */
package com.yandex.passport.internal.methods;

import android.net.Uri;

public final class UriArgMethod extends MethodParamRequest<Uri> {
    public UriArgMethod(Uri uri) {
        super(UriValueMethod.INSTANCE, uri);
    }
}
