package app.random;

import java.util.Random;

public abstract class RandomBase extends RandomSource {
   // takes the top bitCount bits of a random int; yields 0 when bitCount is 0
   @Override
   public final int nextBits(int bitCount) {
      // -bitCount >> 31 is all ones for 1..32 and zero for 0. This masks out the shift by 32,
      // which Java would treat as no shift.
      return -bitCount >> 31 & this.getRandom().nextInt() >>> 32 - bitCount;
   }

   @Override
   public final int nextInt2() {
      return this.getRandom().nextInt();
   }

   @Override
   public final int nextIntBelow(int bound) {
      return this.getRandom().nextInt(bound);
   }

   @Override
   public final long nextLong2() {
      return this.getRandom().nextLong();
   }

   public abstract Random getRandom();
}
