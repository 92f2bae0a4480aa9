// Stand-in for DivKit's LoadReference (layout library, not served by any registry): a handle on a started load; no members are called.
package com.yandex.div.core.images;

public interface LoadReference {
}
