package com.yandex.passport.internal.ui.webview.webcases;

import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.network.client.ClientChooser;

/**
 * What a web case is built from: the environment of the flow, the clients of that environment and
 * the data the caller put into the intent.
 */
public final class WebCaseParams {
    public final Environment environment;
    public final ClientChooser clientChooser;
    /**
     * Handed to the case's creator exactly as the caller passed it; the factory adds nothing to
     * it.
     */
    public final Bundle data;

    public WebCaseParams(Environment environment, ClientChooser clientChooser, Bundle data) {
        this.environment = environment;
        this.clientChooser = clientChooser;
        this.data = data;
    }
}
