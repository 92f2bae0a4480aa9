/*
 * Adapts one captured target object to many callback interfaces, casting it to the type each
 * method needs and forwarding the call. Only the no-argument a, the response callback a and a_6
 * switch on the kind to choose among target types; every other method ignores the kind. The kind
 * and target given to the constructor must therefore agree, or the cast in the chosen branch
 * throws ClassCastException.
 */
package com.applovin.exoplayer2.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;

import com.applovin.exoplayer2.l.p_2;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.common.MyTargetActivity;
import com.my.target.e4_2;
import com.my.target.l_2;
import com.my.target.m_2;
import com.my.target.n9_2;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.q6_2;
import com.my.target.q9_2;
import com.my.target.r0_2;
import com.my.target.ua_2;
import com.my.target.v7_2;
import com.my.target.w6_2;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.view2.divs.tabs.DivTabsAdapter;
import com.yandex.div.evaluable.VariableProvider;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.authsdk.AuthSdkPresenter;
import com.yandex.passport.internal.ui.domik.captcha.CaptchaViewModel;
import com.yandex.passport.internal.ui.domik.common.BasePasswordCreationFragment;
import com.yandex.passport.internal.ui.social.authenticators.WebViewAuthMailOAuthViewModel;
import com.yandex.passport.legacy.task.h_2;

import java.util.List;

import provider.Container;


import upload.KeyValuePair;

// Callback holding a single target object; b selects which callback the target serves.
public final class u implements p_2.a_2, com.applovin.impl.privacy.a.c_2.a_2, l2.b_2.a_2, l_2.b_2,
        com.my.target.e0_2.e_2.a_2, r0_2.a_2, com.my.target.v.a_2, ua_2.d_2, VariableProvider,
        BaseDivTabbedCardUi.Input, h_2, com.yandex.passport.legacy.lx.a_2, Container.Callback {
    /**
     * Kind selector read only by the no-argument a, the response callback a and a_6.
     */
    public final int b;
    public final Object c;

    public u(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object a(Object value) {
        // Here the captured object is LoginProperties. The account selection intent is built from
        // it and the Context passed in by the caller.
        return AuthSdkPresenter.selectAccountIntent((LoginProperties) this.c, (Context) value);
    }

    @Override
    public final void invoke(Object listener) {
        // Forwards the captured event source and the listener to one static handler, whatever the
        // kind.
        a_2.Q((b_2.a_2) this.c, (b_2) listener);
    }

    @Override
    public final Object get(String name) {
        // Looks up a variable by name through the captured expression resolver's static accessor.
        return ExpressionResolverImpl.a((ExpressionResolverImpl) this.c, name);
    }

    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result) {
        com.applovin.impl.privacy.a.c_2.d((com.applovin.impl.privacy.a.c_2) this.c, result);
    }

    @Override
    public final void a() {
        // Kinds 5, 8 and 9 each name a target type. Any other kind treats the target as an
        // activity and closes it with finish().
        switch (this.b) {
            case 5:
                com.my.target.e0_2.g((com.my.target.e0_2) this.c);
                return;
            case 8:
                ((v7_2) this.c).a();
                return;
            case 9:
                ((w6_2) this.c).b();
                return;
            default:
                ((MyTargetActivity) this.c).finish();
                return;
        }
    }

    @Override
    public final void a(com.my.target.q_2 response, m_2 status) {
        // Kind 4 hands the response to an interstitial ad and kind 6 to n9_2's static handler. Any
        // other kind treats the response as a native banner ad response.
        switch (this.b) {
            case 4:
                ((BaseInterstitialAd) this.c).handleResult((e4_2) response, status);
                return;
            case 6:
                n9_2.a((n9_2) this.c, (q9_2) response, status);
                return;
            default:
                NativeBannerAd.a((NativeBannerAd) this.c, (q6_2) response, status);
                return;
        }
    }

    @Override
    public final List getTabs() {
        // Tabs are recomputed from the captured list on every call rather than cached.
        return DivTabsAdapter.c((List) this.c);
    }

    @Override
    public final void a_6(Object value) {
        // Kind 14 delivers a loaded captcha Bitmap and kind 15 an edited login Editable. Any other
        // kind delivers a MasterAccount after a successful mail OAuth.
        switch (this.b) {
            case 14:
                CaptchaViewModel.onCaptchaImageLoaded((CaptchaViewModel) this.c, (Bitmap) value);
                return;
            case 15:
                BasePasswordCreationFragment.onLoginEdited((BasePasswordCreationFragment) this.c, (Editable) value);
                return;
            default:
                ((WebViewAuthMailOAuthViewModel) this.c).onSuccessAuth((MasterAccount) value);
                return;
        }
    }

    @Override
    public final Object execute() {
        ((KeyValuePair) this.c).counters.reset();
        return null;
    }
}
