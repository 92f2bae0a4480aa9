// Stand-in for Unity Ads' SharedInstances (not served by any registry): only the member the code calls.
package com.unity3d.services.core.webview.bridge;

public class SharedInstances {
    /** Sends an invocation's callback to the web view; the stand-in has no web view. */
    public static void a(Invocation invocation) {
    }
}
