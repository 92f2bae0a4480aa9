/*
 * Immutable value holding an HTTP status code and an optional error. Equality, hashing and the
 * string form are all built from both fields.
 */
package app.net;

import androidx.activity.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class Response {
    public final int httpCode;
    public final Object error;

    // Bits set in mask replace the matching argument with its default value
    public Response(int httpCode, Object error, int mask) {
        // Bit 1 replaces the code with -1, and bit 2 below replaces the error with null.
        if ((mask & 1) != 0) {
            httpCode = -1;
        }
        if ((mask & 2) != 0) {
            error = null;
        }

        this.httpCode = httpCode;
        this.error = error;
    }

    /**
     * Passes mask 3, so both defaults apply and the result is httpCode -1 with error null; the 0
     * passed in is ignored.
     */
    public Response() {
        this(0, null, 3);
    }

    @Override
    public final String toString() {
        StringBuilder text = e_2.l("Response(httpCode=");
        text.append(this.httpCode).append(", error=").append(this.error).append(')');
        return text.toString();
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the code's hash plus the error's hash, with a null error counting
        // as 0. For example, code 200 with a null error gives 6200.
        int result = Integer.hashCode(this.httpCode) * 31;
        Object error = this.error;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the code and the error must both match,
        // and two null errors count as equal.
        if (this != obj) {
            if (obj instanceof Response) {
                Response other = (Response)obj;
                if (this.httpCode != other.httpCode) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.error, other.error)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
