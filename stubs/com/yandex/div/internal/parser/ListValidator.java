// Stand-in for DivKit's ListValidator (layout library, not served by any registry): checks a parsed list field.
package com.yandex.div.internal.parser;

import java.util.List;

public interface ListValidator<T> {
    boolean isValid(List<T> list);
}
