package com.yandex.passport.internal.interaction;

import android.net.Uri;

import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.DomikUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;

/**
 * Resolves a profile Uri and passes it to onUri; the UI and the callback may be null.
 */
public final class ProfileUriInteraction extends BaseInteraction {
    public final ClientChooser clientChooser;

    public final PersonProfileHelper personProfileHelper;

    public final Function1<Uri, Unit> onUri;

    public final DomikUi domikUi;

    public ProfileUriInteraction(ClientChooser clientChooser,
                                 PersonProfileHelper personProfileHelper,
                                 DomikUi domikUi,
                                 Function1<? super android.net.Uri, Unit> onUri) {
        Intrinsics.checkNotNullParameter(clientChooser, "clientChooser");
        Intrinsics.checkNotNullParameter(personProfileHelper, "personProfileHelper");
        this.clientChooser = clientChooser;
        this.personProfileHelper = personProfileHelper;
        this.domikUi = domikUi;
        this.onUri = (Function1<android.net.Uri, Unit>) onUri;
    }
}
