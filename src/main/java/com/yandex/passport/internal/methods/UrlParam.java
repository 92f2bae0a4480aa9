/*
 * Stores a Uri Parcelable under url, the same key that UrlStringParam uses for a string.
 */
package com.yandex.passport.internal.methods;

import android.net.Uri;

public final class UrlParam extends ParcelableParam<Uri> { 
   public static final UrlParam INSTANCE = new UrlParam();

   public UrlParam() {
      super("url", false);
   }
}
