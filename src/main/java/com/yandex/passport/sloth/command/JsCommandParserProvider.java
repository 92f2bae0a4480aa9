/*
 * Factory that returns a new JsCommandParser, and so a new Json, on each get; ParserHolder keeps
 * one shared factory.
 */
package com.yandex.passport.sloth.command;

public final class JsCommandParserProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new JsCommandParser();
    }

    public static final class ParserHolder {
        public static final JsCommandParserProvider instance = new JsCommandParserProvider();
    }
}
