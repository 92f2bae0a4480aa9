package com.yandex.passport.api;

/**
 * Six independent int counts; nothing here ties them to each other.
 */
public interface CounterSource {

    int getCountA();
    int getCountB();
    int getCountC();
    int getCountD();
    int getCountE();
    int getCountF();
}
