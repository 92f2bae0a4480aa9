/*
 * Empty module type; the providers here only cast it and check it for null.
 */
package com.yandex.passport.internal.di.module;

public final class DatabaseModule {
}
