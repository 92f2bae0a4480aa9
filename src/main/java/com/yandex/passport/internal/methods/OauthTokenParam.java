/*
 * Required string parameter under oauth-token, handled by PrimitiveParam's string path.
 */
package com.yandex.passport.internal.methods;

public final class OauthTokenParam extends PrimitiveParam { 
   public static final OauthTokenParam INSTANCE = new OauthTokenParam();

   public OauthTokenParam() {
      super("oauth-token", 1);
   }
}
