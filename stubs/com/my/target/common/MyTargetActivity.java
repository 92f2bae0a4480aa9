// Stand-in for myTarget's MyTargetActivity (the myTarget SDK is not served by any registry).
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
}
