package com.yandex.passport.api;

/**
 * Маркерный интерфейс.
 */
public interface PassportMarker {
}
