// Stand-in for AppLovin's MaxDebuggerAdUnitWaterfallsListActivity (the AppLovin SDK is not served by any registry).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
}
