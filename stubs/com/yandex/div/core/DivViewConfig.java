// Stand-in for DivKit's DivViewConfig (layout library, not served by any registry): a marker type, no members are called.
package com.yandex.div.core;

public interface DivViewConfig {
}
