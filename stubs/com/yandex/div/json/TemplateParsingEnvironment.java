// Stand-in for DivKit's TemplateParsingEnvironment (layout library, not served by any registry): only its template factory type is named.
package com.yandex.div.json;

public class TemplateParsingEnvironment {
    /** Makes templates from JSON; no members are called. */
    public interface TemplateFactory {
    }
}
