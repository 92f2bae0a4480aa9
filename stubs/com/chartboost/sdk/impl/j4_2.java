// Stand-in for Chartboost's web view bridge (obfuscated impl.j4; not served by any registry): its posted tasks do nothing.
package com.chartboost.sdk.impl;

public class j4_2 {
    public static void b() {
    }

    public static void a(j4_2 bridge) {
    }

    public static void b(j4_2 bridge) {
    }

    public static void c(j4_2 bridge) {
    }

    public static void d(j4_2 bridge) {
    }

    public static void e(j4_2 bridge) {
    }

    public static void f(j4_2 bridge) {
    }

    public static void g(j4_2 bridge) {
    }

    public static void h(j4_2 bridge) {
    }

    public static void i(j4_2 bridge) {
    }

    public static void j(j4_2 bridge) {
    }

    public static void k(j4_2 bridge) {
    }

    public static void l(j4_2 bridge) {
    }

    public static void m(j4_2 bridge) {
    }

    public static void n(j4_2 bridge) {
    }

    public static void o(j4_2 bridge) {
    }

    public static void p(j4_2 bridge) {
    }

    public static void q(j4_2 bridge) {
    }

    public static void r(j4_2 bridge) {
    }

    public static void s(j4_2 bridge) {
    }

    public static void t(j4_2 bridge) {
    }

    public static void u(j4_2 bridge) {
    }

    public static void v(j4_2 bridge) {
    }

    public static void w(j4_2 bridge) {
    }

    public static void x(j4_2 bridge) {
    }

    public static void y(j4_2 bridge) {
    }

    public static void z(j4_2 bridge) {
    }

    public static void A(j4_2 bridge) {
    }
}
