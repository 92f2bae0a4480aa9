/*
 * Stores an int result under a key that defaults to UPLOAD_DIARY_RESULT_KEY, and also acts as a
 * Gson ObjectConstructor that always fails.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class UploadDiaryResultParam implements BundleKeyHandler, com.google.gson.internal.ObjectConstructor { 
   public final String key;

   public UploadDiaryResultParam() {
      this.key = "UPLOAD_DIARY_RESULT_KEY";
   }

   public UploadDiaryResultParam(String str) {
      this.key = str;
   }

   @Override
   public Object construct() {
      // Any Gson construction through this object throws JsonIOException with the key string as
      // its message.
      throw new com.google.gson.JsonIOException(this.key);
   }

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public Object read(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // A missing key reads as 0, which is Bundle.getInt's default.
      return Integer.valueOf(bundle.getInt(this.getKey()));
   }

   @Override
   public void write(Bundle bundle, Object obj) {
      bundle.putInt(this.getKey(), ((Number)obj).intValue());
   }
}
