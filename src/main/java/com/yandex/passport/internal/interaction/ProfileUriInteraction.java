package com.yandex.passport.internal.interaction;

import android.net.Uri;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.DomikUi;

import com.yandex.passport.legacy.task.Task;

import java.util.Locale;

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

    /**
     * On a worker, asks for the page that signs the account [uid] in to the web and comes back to
     * [returnUri]; the page's Uri goes to onUri, a failure to the errors event. The auth-url
     * request has no language field, so [locale] is not sent.
     */
    public final void getAuthUri(Uid uid, Locale locale, Uri returnUri) {
        loading.postValue(Boolean.TRUE);
        addTask(Task.runAsync(() -> {
            try {
                Uri uri = personProfileHelper.getAuthUrl(uid, returnUri.toString());
                if (onUri != null) {
                    onUri.invoke(uri);
                }
            } catch (Exception e) {
                if (domikUi != null) {
                    errors.postValue(domikUi.exceptionToErrorCode(e));
                }
            } finally {
                loading.postValue(Boolean.FALSE);
            }
        }));
    }
}
