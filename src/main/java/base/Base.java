package base;

/**
 * The report delegate an application hands to the sign-in library: errors the library reports go
 * here while it is enabled.
 */
public interface Base {
    /**
     * Takes the message the library gives together with the failure it came with.
     */
    void reportError(String message, Throwable throwable);

    /**
     * While this answers false, the library's errors are not handed to reportError.
     */
    boolean isEnabled();
}
