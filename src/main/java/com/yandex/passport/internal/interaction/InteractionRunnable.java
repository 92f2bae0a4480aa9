/*
 * One Runnable class serves two interactions and picks its body by an int variant fixed at
 * construction. The interaction and payload fields are loosely typed and cast in run, so a caller
 * must pair the variant with matching types or run throws ClassCastException.
 */
package com.yandex.passport.internal.interaction;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.LiteTrack;

import java.util.List;

import z9.Intrinsics;

/** Variant 0 logs in a lite track, any other variant delivers a list of items. */
public final class InteractionRunnable implements Runnable {
    public InteractionRunnable(BaseInteraction interaction, Object obrecord, int variant) {
        this.variant = variant;
        this.interaction = interaction;
        this.obrecord = obrecord;
    }

    /**
     * Only 0 is special; every other value takes the default branch.
     */
    public final int variant;

    public final BaseInteraction interaction;

    /**
     * A LiteTrack for variant 0, a List otherwise.
     */
    public final Object obrecord;

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                {
                    final LiteLoginInteraction interaction = (LiteLoginInteraction) this.interaction;
                    final LiteTrack track = (LiteTrack) this.obrecord;
                    Intrinsics.checkNotNullParameter(interaction, "this$0");
                    Intrinsics.checkNotNullParameter(track, "$track");
                    try {
                        DomikLoginHelper domikLoginHelper = interaction.domikLoginHelper;
                        Environment environment = track.getEnvironment();
                        String trackId = track.getTrackId();
                        String phone = track.getPhone();
                        String firstName = track.getFirstName();
                        String lastName = track.getLastName();
                        // The helper signs in with the track's environment, track id, phone, first
                        // and last name and mailing opt-out; its result goes to onSuccess with the
                        // same track.
                        DomikResult result = domikLoginHelper.loginWithMailingSubscription(environment, trackId, phone, firstName, lastName, track.getUnsubscribeMailing());
                        interaction.onSuccess.invoke(track, result);
                    } catch (Exception e) {
                        // An Exception from the login is passed with the track to onError.
                        interaction.onError.invoke(track, e);
                    }
                    // Loading is cleared after either branch, pairing the true that loginWithTrack
                    // posted before scheduling.
                    interaction.loading.postValue(Boolean.FALSE);
                    return;
                }
            default:
                {
                    final LoadEmailClientsInteraction interaction = (LoadEmailClientsInteraction) this.interaction;
                    final List items = (List) this.obrecord;
                    Intrinsics.checkNotNullParameter(interaction, "this$0");
                    Intrinsics.checkNotNullParameter(items, "$items");
                    // Runs on whatever thread executes this Runnable; the loading flag is not
                    // touched on this path.
                    interaction.onLoaded.invoke(items);
                    return;
                }
        }
    }
}
