package sdk;

/**
 * Made once with the ads container; it holds nothing.
 */
public final class SdkInstance {
}
