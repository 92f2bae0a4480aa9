/*
 * Declares six separate integer counters, each read through its own method.
 */
package com.yandex.passport.api;

public interface CounterSource {

    int countA();
    int countB();
    int countC();
    int countD();
    int countE();
    int countF();
}
