// Stand-in for Unity Ads' SCAR adapter SignalsCollectorBase (not served by any registry): the two signal requests a collector answers.
package providers;

import android.content.Context;

import com.google.android.play.core.assetpacks.q_2;
import com.google.android.play.core.assetpacks.v0_2;

import adtypes.AdType;

public abstract class SignalProvider {
    public abstract void generate(Context context, String adUnitId, AdType adFormat, v0_2 signaller, q_2 errorHolder);

    public abstract void collectSignal(Context applicationContext, AdType adFormat, v0_2 signaller, q_2 errorHolder);
}
