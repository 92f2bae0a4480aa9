// Stand-in for DivKit's AssertionErrorHandler (layout library, not served by any registry): a marker type, no members are called.
package com.yandex.div.internal;

public interface AssertionErrorHandler {
}
