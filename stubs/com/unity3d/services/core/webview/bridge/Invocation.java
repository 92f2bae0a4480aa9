// Stand-in for Unity Ads' Invocation (not served by any registry).
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
