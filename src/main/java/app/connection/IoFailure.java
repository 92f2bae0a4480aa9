/*
 * Unchecked wrapper for an IOException: ioCause stays fixed, while pendingCause starts as the same
 * exception and can be reassigned later.
 */
package app.connection;

import java.io.IOException;

public final class IoFailure extends RuntimeException {
    public IOException pendingCause;
    public final IOException ioCause;

    public IoFailure(IOException iOException) {
        super(iOException);
        this.ioCause = iOException;
        this.pendingCause = iOException;
    }
}
