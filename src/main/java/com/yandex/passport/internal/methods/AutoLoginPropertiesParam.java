/*
 * Reads and writes AutoLoginProperties as a Parcelable under the key
 * passport-auto-login-properties, without setting a custom class loader first.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.properties.AutoLoginProperties;

public final class AutoLoginPropertiesParam extends ParcelableParam<AutoLoginProperties> { 
   public static final AutoLoginPropertiesParam INSTANCE = new AutoLoginPropertiesParam();

   public AutoLoginPropertiesParam() {
      super("passport-auto-login-properties", false);
   }
}
