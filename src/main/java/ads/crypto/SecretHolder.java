/*
 * Guards methods with a per-instance secret: the constructor takes the UTF-8 bytes of a fresh
 * random UUID string, and verify compares a caller's bytes with them. A match returns quietly;
 * otherwise the failure is reported to the EventLogger and a checked Exception is thrown without
 * being declared.
 */
package ads.crypto;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import analytics.EventLogger;

public final class SecretHolder {
    public final EventLogger logger;
    public final byte[] secretBytes;

    public SecretHolder(EventLogger logger) {
        this.logger = logger;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = uuid.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        this.secretBytes = bytes;
    }

    public final void verify(byte[] token) {
        // Compares contents; a null token never matches, because secretBytes is always set.
        if (!Arrays.equals(this.secretBytes, token)) {
            Exception exception = new Exception("You have not an access to call this method!");
            String message = exception.getMessage();
            this.logger.reportError("attempt unauthorized method call", message, exception);
            // The RuntimeException type argument only satisfies the compiler; at run time the
            // original Exception propagates, and the throw keyword lets the compiler treat this
            // branch as ending.
            throw SecretHolder.<RuntimeException>sneakyThrow(exception);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
