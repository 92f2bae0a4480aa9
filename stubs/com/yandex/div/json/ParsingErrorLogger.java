// Stand-in for DivKit's ParsingErrorLogger (layout library, not served by any registry): where parse errors go; no members are called.
package com.yandex.div.json;

public interface ParsingErrorLogger {
}
