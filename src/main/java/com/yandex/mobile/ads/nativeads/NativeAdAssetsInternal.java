/*
 * Extends native ad assets with an optional close button description.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.Nullable;

public interface NativeAdAssetsInternal extends NativeAdAssets {

    @Nullable
    NativeCloseButton getCloseButton();

}
