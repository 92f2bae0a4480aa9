/*
 * Empty class with no fields or methods.
 */
package com.yandex.passport.internal.ui.common.web;

public final class WebStub {
}
