/*
 * Describes a native ad close button as either text or an image. getText may return null, while
 * getType is declared non-null.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NativeCloseButton {

    enum CloseButtonType {
        TEXT,
        IMAGE
    }

    @Nullable
    String getText();

    @NonNull
    CloseButtonType getType();
}
