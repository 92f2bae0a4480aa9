// Stand-in for DivKit's ParsingEnvironment (layout library, not served by any registry): gives parsers their error logger.
package com.yandex.div.json;

public interface ParsingEnvironment {
    ParsingErrorLogger getLogger();
}
