/*
 * Base IllegalArgumentException for serialization parse failures, with or without a cause.
 */
package serialization;

public class ParseException extends IllegalArgumentException {
    public ParseException(String str) {
        super(str);
    }

    public ParseException(String str, Throwable th) {
        super(str, th);
    }
}
