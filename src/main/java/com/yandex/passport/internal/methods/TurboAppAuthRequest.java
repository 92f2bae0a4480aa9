/*
 * Builds a request entry that holds either a string keyed by a selector, or TurboAppAuthProperties
 * written through TurboAppAuthPropertiesMethod.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.properties.TurboAppAuthProperties;

import kotlin.jvm.internal.Intrinsics;

public final class TurboAppAuthRequest extends MethodParamRequest { 
   public TurboAppAuthRequest(String str, int i) {
      super(handlerFor(str, i), str);
   }

   // 1: raw JSON under the OAuth token key, anything else: client id
   private static final BundleKeyHandler handlerFor(String str, int i) {
      switch(i) {
      case 1:
         // Only selector 1 rejects a null string; the ClientIdParam path accepts null, because
         // StringParam writes null as it is.
         Intrinsics.checkNotNullParameter(str, "rawJson");
         return OauthTokenParam.INSTANCE;
      default:
         return ClientIdParam.INSTANCE;
      }
   }

   public TurboAppAuthRequest(TurboAppAuthProperties turboAppAuthProperties) {
      super(TurboAppAuthPropertiesMethod.INSTANCE, turboAppAuthProperties);
   }
}
