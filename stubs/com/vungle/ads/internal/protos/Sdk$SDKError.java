// Stand-in for Vungle's protobuf message Sdk.SDKError (the Vungle SDK is not served by any registry), named as the code imports it.
package com.vungle.ads.internal.protos;

public final class Sdk$SDKError {
    /** The message builder; the code only passes it on. */
    public static final class b_2 {
    }
}
