/*
 * Adapts one object to many unrelated callback interfaces by forwarding each call to the object
 * held in target, cast to whatever type that callback expects. The constructor stores a target and
 * an integer kind, and neither changes afterwards. Most methods ignore kind and simply assume
 * target has one fixed type, so a mismatched target fails with ClassCastException only when that
 * method runs. onActivityResult and accept instead switch on kind to pick the receiver type and
 * the argument cast, and every kind they do not list falls through to their default branch.
 */
package com.applovin.exoplayer2.i;

import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.text.Editable;
import android.view.Display;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.api.Status;
import com.my.target.d7;
import com.my.target.m2_2;
import com.my.target.q4_2;
import com.my.target.t5_2;
import com.my.target.u0_2;
import com.my.target.v0_2;
import com.my.target.z0_2;
import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import com.yandex.div.core.expression.variables.VariableController;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.evaluable.VariableProvider;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.yandex.mobile.ads.impl.o81;
import com.yandex.passport.api.AuthOutcome;
import com.yandex.passport.internal.links.LinkHandlingResult;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.autologin.KNewAutologinPerformer;
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity;
import com.yandex.passport.internal.impl.KPassportUiApiImpl;
import com.yandex.passport.internal.interaction.LoginValidationInteraction;
import com.yandex.passport.internal.interaction.RegTrackNotifyInteraction;
import com.yandex.passport.internal.links.LinksHandlingActivity;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.social.StatusResolutionHelper;
import com.yandex.passport.internal.ui.AccountNotAuthorizedActivity;
import com.yandex.passport.internal.ui.AutoLoginActivity;
import com.yandex.passport.internal.ui.authsdk.AuthSdkActivity;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.choosepassword.ChoosePasswordViewModel;
import com.yandex.passport.internal.ui.domik.common.BasePasswordCreationFragment;
import com.yandex.passport.internal.ui.domik.common.SuggestionsAdapter;
import com.yandex.passport.internal.ui.domik.totp.TotpFragment;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.api.PassportResult;
import com.yandex.passport.internal.ui.social.authenticators.BrowserAuthMailOAuthViewModel;
import com.yandex.passport.internal.ui.social.authenticators.NativeAuthSocialViewModel;
import com.yandex.passport.internal.ui.social.authenticators.NativeMailOAuthSocialViewModel;
import com.yandex.passport.internal.ui.social.authenticators.WebViewBindingSocialViewModel;
import com.yandex.passport.internal.ui.social.gimap.GimapServerPrefsBaseFragment;
import com.yandex.passport.internal.ui.suspicious.SuspiciousEnterViewModel;
import com.yandex.passport.internal.widget.ConfirmationCodeInput;
import com.yandex.passport.legacy.task.ResultConsumer;
import com.yandex.passport.legacy.task.ThrowingFunction;

import java.util.List;

import k2.q_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class n_2 implements com.applovin.exoplayer2.c.i_2.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2, q_2.a_2,
        o81.b_2, m2_2.a_2, q4_2.b_2, z0_2.a_2, u0_2.a_2, VariableProvider, BaseDivTabbedCardUi.Input,
        ResultConsumer, StatusResolutionHelper.Resolver, RegTrackNotifyInteraction.RegTrackListener,
        SuggestionsAdapter.Listener, ThrowingFunction, ActivityResultCallback {
    /**
     * Read only by onActivityResult (0 to 3, else default) and accept (11, 12, 14, 15, 18 to 21,
     * 23, 24, else default); every other method ignores it.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call; its runtime type must match the interface method being
     * invoked, because each method casts it without checking.
     */
    public final Object target;

    /**
     * No validation happens here, so a wrong pairing of target and kind surfaces only later, at
     * the cast inside the invoked callback.
     */
    public n_2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The no-argument callback is routed to target's own a(), so target must be a v0_2 whenever
     * this entry point is used.
     */
    @Override
    public final void a() {
        ((v0_2) this.target).a();
    }

    @Override
    public final void a(o81 item, int index) {
        // Item and index reach the static helper unchanged, with target passed as its first
        // argument.
        com.monetization.ads.exo.offline.c_2.a((com.monetization.ads.exo.offline.c_2) this.target, item, index);
    }

    @Override
    public final void a(boolean value) {
        // The flag is handed unchanged to the static d7 helper together with target.
        d7.a((d7) this.target, value);
    }

    @Override
    public final void b() {
        ((q4_2) this.target).b();
    }

    @Override // com.yandex.passport.internal.ui.domik.common.SuggestionsAdapter.Listener
    public final void onSuggestionSelected(String str) {
        // The selected suggestion string is passed as-is to the fragment's static handler.
        BasePasswordCreationFragment.onSuggestionChosen((BasePasswordCreationFragment) this.target, str);
    }

    /**
     * The interface method c() maps to a() on target, so the names of the two methods differ.
     */
    @Override
    public final void c() {
        ((t5_2.e_2) this.target).a();
    }

    @Override // com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi.Input
    public final List getTabs() {
        // The tab list is rebuilt from the target list on each call rather than cached.
        return DivTabsBinder.a((List) this.target);
    }

    /**
     * The registration result goes to the callback of the view model's register-portal
     * interaction, fetched anew on each call, not to the view model itself.
     */
    @Override // com.yandex.passport.internal.interaction.RegTrackNotifyInteraction.RegTrackListener
    public final void onRegistered(RegTrack track, DomikResult domikResult) {
        ((ChoosePasswordViewModel) this.target).getRegisterPortalInteraction().callback.onRegistered(track, domikResult);
    }

    @Override // com.applovin.exoplayer2.m.m_2.b_2.a_2
    public final void onDefaultDisplayChanged(Display display) {
        // The new default display is passed to the static helper together with target.
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
    }

    /**
     * Walks the cursor from its current position to the end and returns null; an empty cursor
     * produces no calls.
     */
    @Override // k2.q_2.a_2
    public final Object apply(Object obj) {
        q_2 owner = (q_2) this.target;
        Cursor cursor = (Cursor) obj;
        a2.b_2 ignored = q_2.g;
        // Throws NullPointerException before any row is read if target is null.
        owner.getClass();
        while (cursor.moveToNext()) {
            // Column 0 is read as an int and column 1 as a string; for example, row (7, "x") leads
            // to owner.f(7, MESSAGE_TOO_OLD, "x").
            owner.f(cursor.getInt(0), com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kinds 0 to 3 are matched explicitly; any other kind, including the values accept uses,
        // takes the router branch.
        switch (this.kind) {
            case 0:
                KNewAutologinPerformer kNewAutologinPerformer = (KNewAutologinPerformer) this.target;
                z9.k_2.h(kNewAutologinPerformer, "this$0");
                // The outcome is handled in a coroutine on the performer's emitScope, so callers
                // see it asynchronously.
                kNewAutologinPerformer.onAutologinWithAccountResult(obj);
                return;
            case 1:
                KPassportUiApiImpl kPassportUiApiImpl = (KPassportUiApiImpl) this.target;
                z9.k_2.h(kPassportUiApiImpl, "this$0");
                // The raw result must be an AuthOutcome here, or the cast fails.
                kPassportUiApiImpl.onAuthOutcome((AuthOutcome) obj);
                return;
            case 2:
                LinksHandlingActivity.handleLinkResult((LinksHandlingActivity) this.target, (LinkHandlingResult) obj);
                return;
            case 3:
                AuthSdkActivity.handleResult((AuthSdkActivity) this.target, (PassportResult) obj);
                return;
            default:
                // obj is cast to result.RouterResult, so only router results may reach any
                // unlisted kind.
                GlobalRouterActivity.onRouteResult((GlobalRouterActivity) this.target, (result.RouterResult) obj);
                return;
        }
    }

    @Override // com.yandex.passport.legacy.task.ThrowingFunction
    public final Object apply2(Object obj) {
        WebViewBindingSocialViewModel viewModel = (WebViewBindingSocialViewModel) this.target;
        return WebViewBindingSocialViewModel.buildWebViewIntent((Context) obj, viewModel.loginProperties, viewModel.configuration, viewModel.masterToken.getValue(), null, null);
    }

    @Override // com.yandex.passport.internal.social.StatusResolutionHelper.Resolver
    public final void resolveStatus(Status status, int requestCode) throws IntentSender.SendIntentException {
        FragmentActivity fragmentActivity = (FragmentActivity) this.target;
        // A status without a resolution is silently ignored; otherwise its IntentSender is
        // launched with the caller's requestCode, zero flags and no fill-in intent or options.
        if (status.hasResolution()) {
            fragmentActivity.startIntentSenderForResult(status.getResolution().getIntentSender(), requestCode, null, 0, 0, 0, null);
        }
    }

    @Override // com.yandex.passport.legacy.task.ResultConsumer
    public final void accept(Object obj) {
        // Kinds 13, 16, 17, 22 and any other unlisted value fall to the default
        // ConfirmationCodeInput branch, which casts obj to Editable.
        switch (this.kind) {
            case 11:
                ((ExperimentsInternalTestActivity) this.target).updateFlagsList((List) obj);
                return;
            case 12:
                LoginValidationInteraction loginValidationInteraction = (LoginValidationInteraction) this.target;
                Throwable th = (Throwable) obj;
                z9.k_2.h(loginValidationInteraction, "this$0");
                z9.k_2.g(th, "it");
                // Network failures publish state 4 carrying the exception message; every other
                // throwable publishes state 1 without a message and is logged only when the logger
                // is enabled.
                if (th instanceof NetworkException) {
                    MutableLiveData<LoginValidationInteraction.ValidationState> mutableLiveData = loginValidationInteraction.validationState;
                    String message = th.getMessage();
                    z9.k_2.e(message);
                    // postValue delivers the state asynchronously on the main thread; if several
                    // values are posted before dispatch, only the last one is delivered.
                    mutableLiveData.postValue(new LoginValidationInteraction.ValidationState(4, message));
                    return;
                }
                loginValidationInteraction.validationState.postValue(new LoginValidationInteraction.ValidationState(1));
                logging.Logger logger = logging.Logger.INSTANCE;
                if (logger.isEnabled()) {
                    logger.log(logging.LogLevel.DEBUG, null, "Error validate login", th);
                    return;
                }
                return;
            case 14:
                AccountNotAuthorizedActivity.onBitmapLoaded((AccountNotAuthorizedActivity) this.target, (Bitmap) obj);
                return;
            case 15:
                AutoLoginActivity.onBitmapLoaded((AutoLoginActivity) this.target, (Bitmap) obj);
                return;
            case 18:
                ((TotpFragment) this.target).hideFieldError();
                return;
            case 19:
                ((BrowserAuthMailOAuthViewModel) this.target).onFailed((Throwable) obj);
                return;
            case 20:
                ((NativeAuthSocialViewModel) this.target).onSuccessAuth((MasterAccount) obj);
                return;
            case 21:
                ((NativeMailOAuthSocialViewModel) this.target).onFailed((Throwable) obj);
                return;
            case 23:
                GimapServerPrefsBaseFragment.onTextChanged((GimapServerPrefsBaseFragment) this.target, (Editable) obj);
                return;
            case 24:
                ((SuspiciousEnterViewModel) this.target).mapData.postValue((Bitmap) obj);
                return;
            default:
                ConfirmationCodeInput.onTextChanged((ConfirmationCodeInput) this.target, (Editable) obj);
                return;
        }
    }

    @Override // com.yandex.div.evaluable.VariableProvider
    public final Object get(String str) {
        // Variable lookup by name is delegated entirely to the static helper with the controller
        // held in target.
        return ExpressionsRuntimeProvider.c((VariableController) this.target, str);
    }

    @Override // com.applovin.exoplayer2.c.i_2.a_2
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        // The released buffer must be a k_2 and target a c_2, or the casts fail.
        c_2.a((c_2) this.target, (k_2) buffer);
    }
}
