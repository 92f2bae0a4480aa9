/*
 * Supplies RandomBase with the Random kept in storage, and fails the null check if storage yields
 * null.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomBase {
   public final RandomStorage storage = new RandomStorage();

   @Override
   public final Random getRandom() {
      Object random = this.storage.get();
      Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
      return (Random)random;
   }
}
