/*
 * Stores a JwtToken Parcelable under jwt_token and sets the class loader on the Bundle before
 * reading.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.JwtToken;

public final class JwtTokenParam extends ParcelableParam<JwtToken> { 
   public static final JwtTokenParam INSTANCE = new JwtTokenParam();

   public JwtTokenParam() {
      super("jwt_token", true);
   }
}
