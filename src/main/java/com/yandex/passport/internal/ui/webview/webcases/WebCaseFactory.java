/*
 * Pairs a WebCaseType with this factory's ClientChooser and the caller's environment and bundle,
 * then lets the type's creator build the case.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.network.client.ClientChooser;

/**
 * Builds the web case of a WebCaseType around the current clients.
 */
public final class WebCaseFactory {
    public final ClientChooser clientChooser;

    public WebCaseFactory(ClientChooser clientChooser) {
        this.clientChooser = clientChooser;
    }

    /**
     * Builds fresh params on each call; whatever the creator throws reaches the caller uncaught.
     */
    public final WebCase create(WebCaseType type, Environment environment, Bundle data) {
        return type.creator.invoke(new WebCaseParams(environment, this.clientChooser, data));
    }
}
