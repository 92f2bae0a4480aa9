/*
 * Result with no payload; toJsonString yields null instead of JSON text, via one shared instance.
 */
package com.yandex.passport.sloth.command;

public final class EmptyResult implements CommandResult {
    public static final EmptyResult instance = new EmptyResult();

    @Override
    public final String toJsonString() {
        return null;
    }
}
