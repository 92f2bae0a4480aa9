package com.yandex.passport.common.common;

/**
 * The application's details the library reports with its requests: the title is the package name,
 * the subtitle its version.
 */
public interface ApplicationDetailsProvider extends Labels {
}
