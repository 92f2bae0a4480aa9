// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): an ad response, a type the in-tree code only passes along.
package com.monetization.ads.base;

public class a_2 {
}
