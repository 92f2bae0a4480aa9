/*
 * Turns raw draws from a subclass into uniform values in [from, until). nextIntBetween builds on
 * nextInt2 and nextBits, and nextLongBetween also uses nextLong2; both reject until <= from.
 * defaultRandom is a Default that forwards every call to secureRandom and deserializes back to
 * that shared instance.
 */
package app.random;

import ad.IntentFactory;

import app.suppress.SecureRandoms;

import java.io.Serializable;

public abstract class RandomSource {
   public static final Default defaultRandom = new Default();
   public static final RandomSource secureRandom = SecureRandoms.INSTANCE.create();

   public abstract int nextBits(int bitCount);

   public abstract int nextInt2();

   public abstract int nextIntBelow(int bound);

   public int nextIntBetween(int from, int until) {
      if (!(until > from)) {
         String message = IntentFactory.boundErrorMessage(from, until);
         throw new IllegalArgumentException(message.toString());
      } else {
         int diff = until - from;
         // Because until > from, a non-positive diff means the subtraction overflowed, for example
         // from = -2^31 and until = 1. The range then covers over half of all ints, so plain
         // redraws end quickly.
         if (diff <= 0 && diff != Integer.MIN_VALUE) {
            int rnd;
            do {
               rnd = this.nextInt2();
            } while (!(from <= rnd && rnd < until));

            return rnd;
         } else if ((-diff & diff) == diff) {
            return from + this.nextBits(IntentFactory.floorLog2(diff));
         } else {
            int rnd;
            do {
               // The shift makes rnd non-negative, and the loop drops the top partial block. For
               // diff = 10, rnd = 2147483645 has block start 2147483640; adding 9 overflows to a
               // negative number, so it is redrawn, which leaves residues 0..9 equally likely.
               rnd = this.nextInt2() >>> 1;
            } while (!(diff - 1 + (rnd - rnd % diff) >= 0));

            return from + rnd % diff;
         }
      }
   }

   public abstract long nextLong2();

   public long nextLongBetween(long from, long until) {
      if (!(until > from)) {
         String message = IntentFactory.boundErrorMessage(from, until);
         throw new IllegalArgumentException(message.toString());
      } else {
         long diff = until - from;
         long rnd;
         if (diff > 0L) {
            if ((-diff & diff) == diff) {
               int lo = (int)diff;
               int hi = (int)(diff >>> 32);
               // A one-bit diff sits in a single word. If lo != 0, the draw is under 2^32 and is
               // masked to unsigned. If hi != 1, random high bits are shifted up and a random low
               // word is added. Otherwise diff is exactly 2^32, for example from = 0 and until =
               // 4294967296, and one unsigned int fills it.
               if (lo != 0) {
                  rnd = (long)this.nextBits(IntentFactory.floorLog2(lo)) & 4294967295L;
               } else if (hi != 1) {
                  rnd = (long)this.nextBits(IntentFactory.floorLog2(hi)) << 32 & -4294967296L;
                  rnd += (long)this.nextInt2() & 4294967295L;
               } else {
                  rnd = (long)this.nextInt2() & 4294967295L;
               }
            } else {
               long bits;
               do {
                  bits = this.nextLong2() >>> 1;
                  rnd = bits % diff;
               } while (!(diff - 1L + (bits - rnd) >= 0L));
            }

            return from + rnd;
         } else {
            do {
               rnd = this.nextLong2();
            } while (!(from <= rnd && rnd < until));

            return rnd;
         }
      }
   }

   public static final class Default extends RandomSource implements Serializable {
      /**
       * Serialization writes SerialHolder instead, and its readResolve returns defaultRandom, so
       * deserializing never yields a second Default.
       */
      private final Object writeReplace() {
         return RandomSource.Default.SerialHolder.instance;
      }

      @Override
      public final int nextBits(int bitCount) {
         return RandomSource.secureRandom.nextBits(bitCount);
      }

      @Override
      public final int nextInt2() {
         return RandomSource.secureRandom.nextInt2();
      }

      @Override
      public final int nextIntBelow(int bound) {
         return RandomSource.secureRandom.nextIntBelow(bound);
      }

      @Override
      public final int nextIntBetween(int from, int until) {
         return RandomSource.secureRandom.nextIntBetween(from, until);
      }

      @Override
      public final long nextLong2() {
         return RandomSource.secureRandom.nextLong2();
      }

      @Override
      public final long nextLongBetween(long from, long until) {
         return RandomSource.secureRandom.nextLongBetween(from, until);
      }

      public static final class SerialHolder implements Serializable {
         private static final long serialVersionUID = 0L;
         public static final RandomSource.Default.SerialHolder instance = new RandomSource.Default.SerialHolder();

         private final Object readResolve() {
            return RandomSource.defaultRandom;
         }
      }
   }
}
