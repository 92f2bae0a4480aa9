/*
 * Required string under machine-readable-login; a read throws IllegalStateException when the key
 * holds no string.
 */
package com.yandex.passport.internal.methods;

public final class MachineReadableLoginParam extends PrimitiveParam { 
   public static final MachineReadableLoginParam INSTANCE = new MachineReadableLoginParam();

   public MachineReadableLoginParam() {
      super("machine-readable-login", 1);
   }
}
