/*
 * Stores UserCredentials as a Parcelable under credentials and sets the shared class loader on the
 * Bundle before each read.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.UserCredentials;

public final class CredentialsParam extends ParcelableParam<UserCredentials> { 
   public static final CredentialsParam INSTANCE = new CredentialsParam();

   public CredentialsParam() {
      super("credentials", true);
   }
}
