// Stand-in for Unity Ads' SCAR adapter SignalCallbackListener (not served by any registry): stores a signal in the result and leaves the group.
package signals;

import com.google.android.play.core.assetpacks.q_2;
import com.google.android.play.core.assetpacks.v0_2;

public class SignalHolder {
    public final Object signaller;
    public final Object errorHolder;

    public SignalHolder(v0_2 signaller, Object metadata, q_2 errorHolder) {
        this.signaller = signaller;
        this.errorHolder = errorHolder;
    }

    public void deliver(String key, String signal, Object metadata) {
        ((q_2) this.errorHolder).a.put(key, signal);
        ((v0_2) this.signaller).c();
    }
}
