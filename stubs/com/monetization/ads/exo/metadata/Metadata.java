// Stand-in for the Yandex Mobile Ads SDK's com.monetization.ads Metadata (not served by any registry): a type the in-tree code only passes along.
package com.monetization.ads.exo.metadata;

public class Metadata {
}
