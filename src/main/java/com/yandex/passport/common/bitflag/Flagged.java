/*
 * Lets an object report its state as an int of bit flags.
 */
package com.yandex.passport.common.bitflag;

public interface Flagged {
    int getFlags();
}
