/*
 * Handles one primitive value under a fixed key; read and write switch on type to pick the Bundle
 * accessor, so each subclass fixes its kind in its constructor call, for example ClientBoundParam
 * with 0 and UrlStringParam with 1.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

// type 0 stores a boolean value, any other type a required string
public class PrimitiveParam implements BundleKeyHandler { 
   public final int type;
   public final String key;

   public PrimitiveParam(String str, int i) {
      this.type = i;
      if(i != 1) {
         this.key = str;
         return;
      }

      this.key = str;
   }

   public final Boolean readBoolean(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // A missing key reads as false, so a missing value looks the same as a stored false.
      return Boolean.valueOf(bundle.getBoolean(this.getKey()));
   }

   public final String readString(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      String str = this.getKey();
      String string = bundle.getString(str);
      // Unlike the boolean path, a missing or null string is an error, and the
      // IllegalStateException names the key.
      if(string == null) {
         throw new IllegalStateException(("can\'t get required string " + str).toString());
      } else {
         return string;
      }
   }

   @Override
   public final Object read(Bundle bundle) {
      switch(this.type) {
      case 0:
         return this.readBoolean(bundle);
      default:
         return this.readString(bundle);
      }
   }

   @Override
   public final String getKey() {
      switch(this.type) {
      case 0:
         return this.key;
      }

      return this.key;
   }

   @Override
   public final void write(Bundle bundle, Object obj) {
      switch(this.type) {
      case 0: {
         // The value is unboxed, so a null Boolean throws NullPointerException here.
         bundle.putBoolean(this.getKey(), ((Boolean)obj).booleanValue());
         return;
      }
      }

      String str = (String)obj;
      Intrinsics.checkNotNullParameter(str, "value");
      bundle.putString(this.getKey(), str);
   }
}
