/*
 * Required string under url, a key it shares with UrlParam's Parcelable Uri.
 */
package com.yandex.passport.internal.methods;

public final class UrlStringParam extends PrimitiveParam { 
   public static final UrlStringParam INSTANCE = new UrlStringParam();

   public UrlStringParam() {
      super("url", 1);
   }
}
