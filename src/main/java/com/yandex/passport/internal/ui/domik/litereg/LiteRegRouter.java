/*
 * Decides the next step of lite registration from the track's data-necessity settings and feature
 * flags. Each call to route() asks for at most one missing value, checking phone, then first name,
 * then password. It posts the matching screen to the shared view model's show-fragment event, and
 * when nothing requested is missing it hands the track to the login interaction. finish() and
 * showSmsScreen() cover the final result and the SMS-code screen, through the Domik router or the
 * view model given at construction.
 */
package com.yandex.passport.internal.ui.domik.litereg;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.interaction.LiteLoginInteraction;
import com.yandex.passport.internal.network.response.LiteDataNecessity;
import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.base.BackStackItem;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.DomikFragmentFactory;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.TrackFragmentFactory;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.litereg.choosepassword.LiteRegChoosePasswordFragment;
import com.yandex.passport.internal.ui.domik.litereg.phone.LiteRegPhoneNumberFragment;
import com.yandex.passport.internal.ui.domik.litereg.sms.LiteRegSmsFragment;
import com.yandex.passport.internal.ui.domik.litereg.sms.SmsFragmentFactory;
import com.yandex.passport.internal.ui.domik.litereg.username.LiteRegUsernameInputFragment;
import com.yandex.passport.internal.ui.UiEventRoute;

import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class LiteRegRouter {
    public final CommonViewModel viewModel;
    public final DomikRouter domikRouter;
    public final FlagRepository flags;

    public LiteRegRouter(CommonViewModel commonViewModel, DomikRouter domikRouter, FlagRepository flagRepository) {
        this.viewModel = commonViewModel;
        this.domikRouter = domikRouter;
        this.flags = flagRepository;
    }

    /**
     * Needs a non-null data necessity on the track, and checkNotNull throws otherwise. Example:
     * phone necessity 2 with the query-phone flag off gives askPhone false, so a missing phone
     * number is skipped and the name check runs next.
     */
    public final void route(LiteTrack liteTrack, LiteLoginInteraction liteLoginInteraction) {
        Intrinsics.checkNotNullParameter(liteTrack, "track");
        Intrinsics.checkNotNullParameter(liteLoginInteraction, "registerLiteInteraction");
        LiteDataNecessity liteDataNecessity = liteTrack.getDataNecessity();
        Intrinsics.checkNotNull(liteDataNecessity);
        // 3 means the data is always asked for, 2 means it is asked for only when the flag is on
        boolean askPhone = liteDataNecessity.phone != 3 ? liteDataNecessity.phone == 2 && this.flags.get(Flags.liteRegQueryPhone).booleanValue() : true;
        int nameNecessity = liteDataNecessity.name;
        boolean askUsername = nameNecessity != 3 ? nameNecessity == 2 && this.flags.get(Flags.liteRegQueryName).booleanValue() : true;
        int passwordNecessity = liteDataNecessity.password;
        // Same decision as for phone and name, written as an if chain. Any necessity value other
        // than 2 or 3 leaves each of the three flags false.
        boolean askPassword = false;
        if (passwordNecessity == 3) {
            askPassword = true;
        } else if (passwordNecessity == 2 && this.flags.get(Flags.liteRegQueryPassword).booleanValue()) {
            askPassword = true;
        }
        // The order of this chain sets the order of the screens. A value already on the track
        // skips its screen even when it is asked for, so a call that finds the phone number set
        // moves on to the name check.
        if (askPhone && liteTrack.getPhoneNumber() == null) {
            MutableLiveData showFragmentEvent = this.viewModel.getShowFragmentEvent();
            // postValue lets route run off the main thread. The screen itself is built later by
            // the factory, which receives the track.
            TrackFragmentFactory trackFragmentFactory = new TrackFragmentFactory(liteTrack, 1);
            Objects.requireNonNull(LiteRegPhoneNumberFragment.Companion);
            String str = LiteRegPhoneNumberFragment.FRAGMENT_TAG;
            showFragmentEvent.postValue(new BackStackItem(trackFragmentFactory, str, true));
        } else if (askUsername && liteTrack.getFirstName() == null) {
            MutableLiveData showFragmentEvent2 = this.viewModel.getShowFragmentEvent();
            DomikFragmentFactory fragmentFactory = new DomikFragmentFactory(liteTrack, 2);
            Objects.requireNonNull(LiteRegUsernameInputFragment.Companion);
            String str = LiteRegUsernameInputFragment.FRAGMENT_TAG;
            showFragmentEvent2.postValue(new BackStackItem(fragmentFactory, str, true));
        } else if (askPassword && liteTrack.getPassword() == null) {
            MutableLiveData showFragmentEvent3 = this.viewModel.getShowFragmentEvent();
            UiEventRoute eventRoute = new UiEventRoute(liteTrack, 4);
            String str = LiteRegChoosePasswordFragment.FRAGMENT_TAG;
            showFragmentEvent3.postValue(new BackStackItem(eventRoute, str, true));
        } else {
            liteLoginInteraction.loginWithTrack(liteTrack);
        }
    }

    public final void finish(LiteTrack liteTrack, DomikResult domikResult) {
        Intrinsics.checkNotNullParameter(liteTrack, "track");
        Intrinsics.checkNotNullParameter(domikResult, "domikResult");
        DomikRouter.finishLiteAuth(this.domikRouter, liteTrack, domikResult, true);
    }

    /** The code was sent to the phone of the lite track: the code entry step. */
    public final void showSmsScreen(LiteTrack liteTrack, PhoneConfirmationResult result) {
        // The lambda runs only when the screen is built. It captures the track and the
        // confirmation result, then stores the result in the fragment's arguments under
        // "phone_confirmation_result". requireArguments throws if there is no arguments bundle, so
        // this relies on baseNewInstance having set one.
        Callable<Fragment> creator = () -> {
            LiteRegSmsFragment fragment = (LiteRegSmsFragment) BaseDomikFragment.baseNewInstance(liteTrack, SmsFragmentFactory.SMS_FRAGMENT);
            fragment.requireArguments().putParcelable("phone_confirmation_result", result);
            return fragment;
        };
        this.viewModel.getShowFragmentEvent().postValue(new BackStackItem(creator, LiteRegSmsFragment.FRAGMENT_TAG, true));
    }
}
