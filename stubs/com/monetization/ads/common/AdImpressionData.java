// Stand-in for the Yandex Mobile Ads SDK's com.monetization.ads AdImpressionData (not served by any registry): a type the in-tree code only passes along.
package com.monetization.ads.common;

public class AdImpressionData {
}
