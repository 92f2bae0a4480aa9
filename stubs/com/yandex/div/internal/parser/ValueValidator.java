// Stand-in for DivKit's ValueValidator (layout library, not served by any registry): checks one parsed field value.
package com.yandex.div.internal.parser;

public interface ValueValidator<T> {
    boolean isValid(T value);
}
