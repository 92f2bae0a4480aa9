// Stand-in for DivKit's Cancelable (layout library, not served by any registry): a marker type, no members are called.
package com.yandex.div.histogram.util;

public interface Cancelable {
}
