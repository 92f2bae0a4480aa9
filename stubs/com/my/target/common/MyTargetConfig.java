// Stand-in for myTarget's MyTargetConfig (the myTarget SDK is not served by any registry).
package com.my.target.common;

public class MyTargetConfig {
}
