package com.yandex.passport.sloth.command;

/**
 * Successful answer of a command; its JSON text is sent back to the page, null meaning no body.
 */
public interface CommandResult {
    /**
     * The text must be valid JSON or null; text that is not JSON makes building the page's answer
     * throw.
     */
    String toJsonString();
}
