/*
 * Required string parameter under user-code, read through PrimitiveParam's string path.
 */
package com.yandex.passport.internal.methods;

public final class UserCodeParam extends PrimitiveParam { 
   public static final UserCodeParam INSTANCE = new UserCodeParam();

   public UserCodeParam() {
      super("user-code", 1);
   }
}
