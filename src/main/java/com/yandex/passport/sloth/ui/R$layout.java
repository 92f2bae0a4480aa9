/*
 * Empty final class that declares no layout resource ids or other members.
 */
package com.yandex.passport.sloth.ui;

public final class R$layout {
}
