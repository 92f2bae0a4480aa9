/*
 * Request entry that writes one Uri as a Parcelable under UrlParam's url key.
 */
package com.yandex.passport.internal.methods;

import android.net.Uri;

public final class UriRequest extends MethodParamRequest<Uri> { 
   public UriRequest(Uri uri) {
      super(com.yandex.passport.internal.methods.UrlParam.INSTANCE, uri);
   }
}
