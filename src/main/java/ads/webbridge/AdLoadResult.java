/*
 * Result handed to ad callbacks: a failure that carries the ad library's error, or the single
 * shared success instance.
 */
package ads.webbridge;

import ads.AdError2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdLoadResult {

    public static final class AdLoadFailure extends AdLoadResult {
        public final AdError2 error;

        /**
         * A null error is rejected at construction.
         */
        public AdLoadFailure(AdError2 advertError) {
            Intrinsics.checkNotNullParameter(advertError, "advertError");
            error = advertError;
        }
    }

    public static final class AdLoadSuccess extends AdLoadResult {

        public static final AdLoadSuccess INSTANCE = new AdLoadSuccess();
    }
}
