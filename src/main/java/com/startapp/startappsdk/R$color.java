/*
 * Declares an empty final class; no resource identifiers are defined here.
 */
package com.startapp.startappsdk;

public final class R$color {
}
