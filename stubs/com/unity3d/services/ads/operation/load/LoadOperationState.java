// Stand-in for Unity Ads' LoadOperationState (not served by any registry): the state of one load.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
}
