// Stand-in for the per-thread java.util.Random holder of Kotlin's FallbackThreadLocalRandom (an anonymous class of kotlin-stdlib), which the copied random classes use.
package app.random;

import java.util.Random;

public final class RandomStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
