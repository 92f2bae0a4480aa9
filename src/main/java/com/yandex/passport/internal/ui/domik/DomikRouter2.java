/*
 * Moves the sign-in and registration flow between screens by posting BackStackItem events to the
 * shared view model's show-fragment LiveData, each event pairing a screen factory with a fragment
 * tag and a back-stack choice. handleAccountSuggestions reads the track's origin and the suggested
 * accounts, then either calls back with the one account that can sign in, shows the suggestion
 * list, or hands over to showRegistrationNextStep. That step picks neo-phonish registration, its
 * legal screen, password creation, login choice or dismissal from the offered flows, two flags,
 * the login filter and legal acceptance. Only the view model and the flag repository are held.
 */
package com.yandex.passport.internal.ui.domik;

import androidx.lifecycle.MutableLiveData;

import com.yandex.passport.api.LoginType;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.interaction.RegTrackInteraction;
import com.yandex.passport.internal.network.requester.CaptchaRequest;
import com.yandex.passport.internal.network.response.AccountSuggestResult;
import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.UiEventRoute;
import com.yandex.passport.internal.ui.base.BackStackItem;
import com.yandex.passport.internal.ui.domik.call.CallConfirmFragment;
import com.yandex.passport.internal.ui.domik.chooselogin.ChooseLoginFragment;
import com.yandex.passport.internal.ui.domik.neophonishlegal.NeoPhonishLegalFragment;
import com.yandex.passport.internal.ui.domik.password_creation.PasswordCreationFragment;
import com.yandex.passport.internal.ui.domik.sms.SmsFragment;
import com.yandex.passport.internal.ui.domik.sms.neophonishauth.NeoPhonishAuthSmsFragment;
import com.yandex.passport.internal.ui.domik.suggestions.AccountSuggestionsFragment;
import com.yandex.passport.internal.ui.domik.username.UsernameInputFragment;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DomikRouter2 {
    public final CommonViewModel commonViewModel;
    public final FlagRepository flagRepository;

    /**
     * Both arguments are checked at once, so a null fails here rather than on the first route.
     */
    public DomikRouter2(CommonViewModel viewModel, FlagRepository flagRepository) {
        Intrinsics.checkNotNullParameter(viewModel, "commonViewModel");
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        this.commonViewModel = viewModel;
        this.flagRepository = flagRepository;
    }

    /** The shared view model the routes are posted to. */
    public final CommonViewModel getViewModel() {
        return commonViewModel;
    }

    public final void showCallConfirm(RegTrack regTrack, PhoneConfirmationResult result) {
        showCallConfirm(this, regTrack, result);
    }

    /**
     * Factory id 1 is given the track and result, and the call-confirm screen is always added to
     * the back stack.
     */
    public static void showCallConfirm(DomikRouter2 router, RegTrack regTrack, PhoneConfirmationResult result) {
        Objects.requireNonNull(router);
        ConfirmFragmentFactory callsmsFactory = new ConfirmFragmentFactory(regTrack, result, 1);
        String str = CallConfirmFragment.FRAGMENT_TAG;
        // postValue hands the item to the main thread later, and if several values are posted
        // before it runs, only the last is delivered.
        router.commonViewModel.getShowFragmentEvent().postValue(new BackStackItem(callsmsFactory, str, true));
    }

    /**
     * Only builds the item with factory id 3, so callers can post it themselves with their own
     * back-stack choice.
     */
    public final BackStackItem buildAccountSuggestionsEvent(RegTrack regTrack, AccountSuggestResult suggestions, boolean addToBackStack) {
        DomikResultFragmentFactory factory = new DomikResultFragmentFactory(regTrack, suggestions, 3);
        String str = AccountSuggestionsFragment.FRAGMENT_TAG;
        return new BackStackItem(factory, str, addToBackStack);
    }

    public final void handleAccountSuggestions(RegTrack regTrack, AccountSuggestResult accountSuggestions, RegTrackInteraction registerNeoPhonishInteraction, Function2<? super RegTrack, ? super String, Unit> onAccountFound, Function0<Unit> onDismiss, boolean addToBackStack) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        Intrinsics.checkNotNullParameter(accountSuggestions, "accountSuggestions");
        Intrinsics.checkNotNullParameter(registerNeoPhonishInteraction, "registerNeoPhonishInteraction");
        // Ordinals 0, 1, 5 and 6 share one rule, 2 always shows the list, 3 and 4 sign in or show
        // the list, and any other ordinal throws.
        int ordinal = regTrack.origin.ordinal();
        if (ordinal != 0 && ordinal != 1 && ordinal != 5) {
            if (ordinal == 6) {
                // For example, one account that can authorize calls onAccountFound with its uid,
                // two accounts show the list, and no accounts go on to registration.
                if (accountSuggestions.accounts.size() == 1 && accountSuggestions.accounts.get(0).canAuthorize()) {
                    onAccountFound.invoke(regTrack, accountSuggestions.accounts.get(0).uid);
                } else if (!accountSuggestions.accounts.isEmpty()) {
                    this.commonViewModel.getShowFragmentEvent().postValue(buildAccountSuggestionsEvent(regTrack, accountSuggestions, addToBackStack));
                } else {
                    showRegistrationNextStep(regTrack, accountSuggestions, registerNeoPhonishInteraction, onDismiss);
                }
            }
            else {
                switch (ordinal) {
                    case 2:
                        // Here the list is posted even when empty, and always onto the back stack,
                        // whatever addToBackStack says.
                        this.commonViewModel.getShowFragmentEvent().postValue(buildAccountSuggestionsEvent(regTrack, accountSuggestions, true));
                        return;
                    case 3:
                    case 4:
                        if (accountSuggestions.accounts.size() == 1 && accountSuggestions.accounts.get(0).canAuthorize()) {
                            onAccountFound.invoke(regTrack, accountSuggestions.accounts.get(0).uid);
                            return;
                        }

                        // Also reached with an empty list or with one account that cannot
                        // authorize, and in both cases the list screen is posted with back stack
                        // true.
                        this.commonViewModel.getShowFragmentEvent().postValue(buildAccountSuggestionsEvent(regTrack, accountSuggestions, true));
                        return;
                    default:
                        // An origin outside the handled ordinals ends the flow with this
                        // exception.
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        else {
            // Same three-way choice as ordinal 6: a single authorizable account, a non-empty list,
            // or registration.
            if (accountSuggestions.accounts.size() == 1 && accountSuggestions.accounts.get(0).canAuthorize()) {
                onAccountFound.invoke(regTrack, accountSuggestions.accounts.get(0).uid);
            } else if (!accountSuggestions.accounts.isEmpty()) {
                this.commonViewModel.getShowFragmentEvent().postValue(buildAccountSuggestionsEvent(regTrack, accountSuggestions, addToBackStack));
            } else {
                showRegistrationNextStep(regTrack, accountSuggestions, registerNeoPhonishInteraction, onDismiss);
            }
        }
    }

    /**
     * handleAccountSuggestions calls this when no account was suggested, and the result's
     * registrationFlows decide which registration may follow.
     */
    public final void showRegistrationNextStep(RegTrack currentTrack, AccountSuggestResult accountSuggestions, RegTrackInteraction registerNeoPhonishInteraction, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(currentTrack, "currentTrack");
        Intrinsics.checkNotNullParameter(accountSuggestions, "accountSuggestions");
        Intrinsics.checkNotNullParameter(registerNeoPhonishInteraction, "registerNeoPhonishInteraction");
        boolean portal = accountSuggestions.registrationFlows.contains(AccountSuggestResult.RegistrationFlow.PORTAL);
        boolean neophonish = accountSuggestions.registrationFlows.contains(AccountSuggestResult.RegistrationFlow.NEO_PHONISH);
        RegTrack.RegOrigin origin = currentTrack.origin;
        boolean isTurbo = origin == RegTrack.RegOrigin.TURBO_AUTH_AUTH || origin == RegTrack.RegOrigin.TURBO_AUTH_REG;
        FlagRepository flagRepository = this.flagRepository;
        Flags flags = Flags.INSTANCE;
        // Neo-phonish is allowed by the NEO_PHONISH_REGISTRATION flag, and always for the two
        // turbo origins.
        boolean showNeoPhonish = flagRepository.get(Flags.NEO_PHONISH_REGISTRATION).booleanValue() || isTurbo;
        // True when the track's filter does not include LITE logins, which blocks the neo-phonish
        // branch below.
        boolean clientSupports = !currentTrack.getProperties().filter.includes(LoginType.LITE);
        // Neo-phonish runs only when the result offers NEO_PHONISH, it is allowed, and the filter
        // includes LITE; e.g. with NEO_PHONISH and PORTAL offered but LITE filtered out, the
        // portal branch runs.
        if (!neophonish || !showNeoPhonish || clientSupports) {
            if (portal) {
                MutableLiveData<BackStackItem> showFragmentEvent = this.commonViewModel.getShowFragmentEvent();
                // hasNoQuestion is true while FORCE_CHOOSE_LOGIN is off.
                boolean hasNoQuestion = !this.flagRepository.get(Flags.FORCE_CHOOSE_LOGIN).booleanValue();
                // Password creation is shown only if that flag is off and the legal terms are
                // already accepted; otherwise the choose-login screen comes first.
                BackStackItem backStackItem = hasNoQuestion && currentTrack.legalAccepted ?
                    new BackStackItem(new TurboOrPasswordCreationCallable(currentTrack, 1), PasswordCreationFragment.FRAGMENT_TAG, true) :
                    new BackStackItem(new UiEventRoute(currentTrack, 3), ChooseLoginFragment.FRAGMENT_TAG, true);
                showFragmentEvent.postValue(backStackItem);
            } else {
                // With neither usable neo-phonish nor PORTAL offered, no screen is posted and the
                // caller's onDismiss runs.
                onDismiss.invoke();
            }
        }
        else if (currentTrack.legalAccepted) {
            // The terms are already accepted, so registration starts straight away with no new
            // screen.
            registerNeoPhonishInteraction.registerWithTrack(currentTrack);
        } else {
            // The legal screen, built by factory id 0, is not added to the back stack.
            this.commonViewModel.getShowFragmentEvent().postValue(new BackStackItem(new RegTrackFragmentFactory(currentTrack, 0), NeoPhonishLegalFragment.FRAGMENT_TAG, false));
        }
    }

    public final void showNeoPhonishAuthSms(RegTrack track, PhoneConfirmationResult result) {
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(result, "result");
        MutableLiveData<BackStackItem> showFragmentEvent = this.commonViewModel.getShowFragmentEvent();
        // CaptchaRequest with id 3 serves as the factory for the neo-phonish code screen.
        CaptchaRequest factory = new CaptchaRequest(track, result, 3);
        String str = NeoPhonishAuthSmsFragment.FRAGMENT_TAG;
        showFragmentEvent.postValue(new BackStackItem(factory, str, true));
    }

    /** The code screen of a neo-phonish sign-in before any code was asked for. */
    public final void showNeoPhonishAuthSms(RegTrack track) {
        Intrinsics.checkNotNullParameter(track, "track");
        // The result is null here, so the screen factory gets no earlier confirmation data.
        this.commonViewModel.getShowFragmentEvent().postValue(
                new BackStackItem(new CaptchaRequest(track, null, 3), NeoPhonishAuthSmsFragment.FRAGMENT_TAG, true));
    }

    public final void showSms(RegTrack regTrack, PhoneConfirmationResult result, boolean addToBackStack) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        Intrinsics.checkNotNullParameter(result, "result");
        // Factory id 2 builds the code screen, shown with the DIALOG transition, and the
        // back-stack choice is left to the caller.
        DomikResultFragmentFactory factory = new DomikResultFragmentFactory(regTrack, result, 2);
        String str = SmsFragment.FRAGMENT_TAG;
        BackStackItem.Transition2 transition2 = BackStackItem.Transition2.DIALOG;
        this.commonViewModel.getShowFragmentEvent().postValue(new BackStackItem(factory, str, addToBackStack, transition2));
    }

    public final void showUsernameInput(RegTrack regTrack, boolean addToBackStack) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        // Factory id 6 of factories.TrackScreenFactory builds the username input screen for the
        // track.
        this.commonViewModel.getShowFragmentEvent().postValue(new BackStackItem(new factories.TrackScreenFactory(regTrack, 6), UsernameInputFragment.FRAGMENT_TAG, addToBackStack));
    }
}
