// Stand-in for Unity Ads' LoadModuleDecoratorTimeout (not served by any registry): only the member the code calls.
package com.unity3d.services.ads.operation.load;

public class LoadModuleDecoratorTimeout {
    /** The load-timeout task; with the stand-in every load has already completed. */
    public static void a(LoadOperationState state) {
    }
}
