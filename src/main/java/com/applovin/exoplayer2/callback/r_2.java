/*
 * Adapts one captured target object to many unrelated callback interfaces. The constructor stores
 * the target and a kind number, and each interface method casts the target to the type that method
 * needs before forwarding the call to it. Only the two methods shared by several interfaces, a_6
 * and the response callback a, switch on the kind to choose among target types; every other method
 * ignores it. The kind and the target must therefore be chosen together at construction, or the
 * cast in the chosen branch throws ClassCastException.
 */
package com.applovin.exoplayer2.callback;

import android.content.Context;
import android.text.Editable;

import com.applovin.exoplayer2.l.p_2;
import com.chartboost.sdk.impl.h1_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.my.target.InstreamResearch;
import com.my.target.a3_2;
import com.my.target.d3_2;
import com.my.target.f3_2;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.l_2;
import com.my.target.m_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.views.PromoCardRecyclerView;
import com.my.target.q6_2;
import com.my.target.r0_2;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.domik.captcha.CaptchaFragment;
import com.yandex.passport.internal.ui.domik.chooselogin.BaseChooseLoginFragment;
import com.yandex.passport.internal.ui.social.authenticators.BrowserAuthMailOAuthViewModel;
import com.yandex.passport.internal.ui.social.authenticators.NativeMailOAuthSocialViewModel;
import com.yandex.passport.internal.ui.social.authenticators.WebViewAuthSocialViewModel;
import com.yandex.passport.legacy.task.h_2;
import com.yandex.pulse.metrics.NetworkChangeDetector;

import java.util.List;
import java.util.Objects;

import authorization.AuthorizationUrlPropertiesArgMethod;

import callbacks.CallbackHub;

import persistence.StoreAction;
import persistence.StoreCallback;

import provider.CallbackHolder;

import supply.Source;


import z9.k_2;

// Callback holding a single target object; b selects which callback the target serves.
public final class r_2 implements p_2.a_2, com.applovin.exoplayer2.e.a_2.d_2, OnSuccessListener, l2.b_2.a_2, d3_2.b_2,
        l_2.b_2, r0_2.a_2, BaseDivTabbedCardUi.Input, com.yandex.passport.legacy.lx.a_2, h_2, NetworkChangeDetector.Callback,
        Source, CallbackHub.Listener {
    /**
     * Kind selector read only by a_6 and the response callback; every other method ignores it.
     */
    public final int b;
    /**
     * The single captured object. Its runtime type must match what the called method or the branch
     * picked by the kind casts it to.
     */
    public final Object c;

    public r_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void invoke(Object listener) {
        // Forwards the captured event source and the listener to one static handler, whatever the
        // kind.
        a_2.r((b_2.a_2) this.c, (b_2) listener);
    }

    @Override
    public final void a_6(Object value) {
        // Kinds 9 to 12 each name a target type. Any other kind, such as 13, falls to the default
        // and treats the target as the native mail OAuth view model receiving a MasterAccount.
        switch (this.b) {
            case 9:
                {
                    com.yandex.passport.internal.interaction.l_2 interaction =
                            (com.yandex.passport.internal.interaction.l_2) this.c;
                    String message = (String) value;
                    k_2.h(interaction, "this$0");
                    // A non-null message posts a state built from 4 and the message. A null
                    // message posts a state built from 3 alone, so observers see a different state
                    // when there is no text.
                    if (message != null) {
                        interaction.e.postValue(new com.yandex.passport.internal.interaction.l_2.a_2(4, message));
                    } else {
                        interaction.e.postValue(new com.yandex.passport.internal.interaction.l_2.a_2(3));
                    }
                    return;
                }
            case 10:
                CaptchaFragment.h((CaptchaFragment) this.c, (Editable) value);
                return;
            case 11:
                BaseChooseLoginFragment.onLoginEdited((BaseChooseLoginFragment) this.c, (Editable) value);
                return;
            case 12:
                ((BrowserAuthMailOAuthViewModel) this.c).onSuccessAuth((MasterAccount) value);
                return;
            default:
                ((NativeMailOAuthSocialViewModel) this.c).onSuccessAuth((MasterAccount) value);
                return;
        }
    }

    @Override
    public final Object a(Object value) {
        // Builds the web view intent from the captured view model and the Context passed in by the
        // caller.
        return WebViewAuthSocialViewModel.webViewIntent((WebViewAuthSocialViewModel) this.c, (Context) value);
    }

    @Override
    public final void a() {
        // The no-argument callback forwards the captured promo card recycler view to its static
        // handler.
        PromoCardRecyclerView.a((PromoCardRecyclerView) this.c);
    }

    @Override
    public final void a(com.my.target.q_2 response, m_2 status) {
        // Kind 4 casts the response for instream research and kind 5 for instream audio ads. Any
        // other kind treats it as a native ad response; status is passed through unchanged.
        switch (this.b) {
            case 4:
                InstreamResearch.a((InstreamResearch) this.c, (f3_2) response, status);
                return;
            case 5:
                InstreamAudioAd.a((InstreamAudioAd) this.c, (a3_2) response, status);
                return;
            default:
                NativeAd.a((NativeAd) this.c, (q6_2) response, status);
                return;
        }
    }

    @Override
    public final Object execute() {
        // Ignores the kind, runs the captured store action and returns its result as is.
        return ((StoreAction) this.c).run();
    }

    @Override
    public final Object get() {
        AuthorizationUrlPropertiesArgMethod owner = (AuthorizationUrlPropertiesArgMethod) this.c;
        // A null owner throws NullPointerException here, before the callback holder is built
        // around it.
        Objects.requireNonNull(owner);
        // Each call builds a fresh holder and callback, so repeated get calls return distinct
        // instances.
        return new CallbackHolder(new StoreCallback(owner, 17));
    }

    @Override
    public final List getTabs() {
        // Tabs are recomputed from the captured list on every call rather than cached.
        return DivTabsBinder.c((List) this.c);
    }

    @Override
    public final void onSuccess(Object result) {
        // Passes the captured Kotlin function together with the task result to a static helper.
        h1_2.a((kotlin.jvm.functions.Function1) this.c, result);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Converts the time in microseconds through the captured object's conversion method and
        // returns that value unchanged.
        return ((com.applovin.exoplayer2.e.p_2) this.c).an(timeUs);
    }
}
