/*
 * Stores a PassportAccountImpl Parcelable under passport-account and sets the shared class loader
 * on the Bundle before each read.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.account.PassportAccountImpl;

public final class PassportAccountParam extends ParcelableParam<PassportAccountImpl> { 
   public static final PassportAccountParam INSTANCE = new PassportAccountParam();

   public PassportAccountParam() {
      super("passport-account", true);
   }
}
