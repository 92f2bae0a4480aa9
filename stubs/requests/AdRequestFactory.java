// Stand-in for Unity Ads' SCAR adapter AdRequestFactory (not served by any registry): hands out a plain GMA request builder.
package requests;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    public AdRequest.Builder newRequestBuilder() {
        return new AdRequest.Builder();
    }
}
