// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a type the in-tree code only passes along.
package com.yandex.mobile.ads.impl;

public class dv0 {
}
