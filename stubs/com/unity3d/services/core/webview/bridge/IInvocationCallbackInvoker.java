// Stand-in for Unity Ads' IInvocationCallbackInvoker (not served by any registry).
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
