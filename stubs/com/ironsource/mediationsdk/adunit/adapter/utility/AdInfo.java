// Stand-in for ironSource's AdInfo (not served by any registry).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
