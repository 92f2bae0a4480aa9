// Stand-in for a StartApp SDK class (DefaultHolder; the StartApp SDK is not served by any registry): the holder of the process-wide locator.
package com.startapp.sdk.components;

import com.startapp.SingletonHolder;

public final class DefaultHolder extends SingletonHolder<ComponentLocator> {
}
