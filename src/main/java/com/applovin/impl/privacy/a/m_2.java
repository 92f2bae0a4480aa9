/*
 * Runnable that bundles up to three arguments with a selector and, when run, passes them to one of
 * eleven handlers picked by that selector. Each case casts c, d and e to the types its handler
 * expects, so a selector paired with arguments of the wrong types throws ClassCastException only
 * when run() executes, not at construction. The default case scrolls a social-button strip toward
 * one edge depending on layout direction.
 */
package com.applovin.impl.privacy.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.utils.l_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinUserService;
import com.inmobi.media.d6_2;
import com.monetization.ads.base.model.BiddingSettings;
import com.my.target.common.MyTargetConfig;
import com.my.target.n1_2;
import com.my.tracker.obfuscated.p_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.yandex.mobile.ads.impl.bg_2;
import com.yandex.mobile.ads.impl.tn1;
import com.yandex.passport.internal.SocialConfiguration;

import java.util.List;

public final class m_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object e;
    public final Object d;

    /**
     * Arguments land in c, d and e in that order, and the selector i10 decides later how each is
     * cast.
     */
    public m_2(Object obj, Object obj2, Object obj3, int i10) {
        this.b = i10;
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                c_2.f((c_2) this.c, (Activity) this.d, (c_2.a_2) this.e);
                return;
            case 1:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) this.c, (AppLovinAdLoadListener) this.d, (AppLovinAd) this.e);
                return;
            case 2:
                // Unlike the other cases, this handler receives e before d, so e holds the
                // listener and d the activity.
                com.applovin.impl.sdk.m_2.d((com.applovin.impl.sdk.m_2) this.c, (AppLovinUserService.OnConsentDialogDismissListener) this.e, (Activity) this.d);
                return;
            case 3:
                l_2.c((String) this.c, (n_2) this.d, (ImageView) this.e);
                return;
            case 4:
                d6_2.b((d6_2) this.c, (String) this.d, (String) this.e);
                return;
            case 5:
                com.monetization.ads.exo.drm.f_2.a_2.f((com.monetization.ads.exo.drm.f_2.a_2) this.c, (com.monetization.ads.exo.drm.f_2) this.d, (Exception) this.e);
                return;
            case 6:
                n1_2.b((n1_2) this.c, (MyTargetConfig) this.d, (Context) this.e);
                return;
            case 7:
                p_2.w((p_2) this.c, (p_2.c_2) this.d, (List) this.e);
                return;
            case 8:
                ShowModuleDecoratorTimeout.a((ShowOperationState) this.c, (UnityAds.UnityAdsShowError) this.d, (String) this.e);
                return;
            case 9:
                bg_2.d((bg_2) this.c, (BiddingSettings) this.d, (tn1) this.e);
                return;
            default:
                // Reached by every selector outside 0 to 9, so c, d and e must then be a view, the
                // social button type and a view group.
                View view = (View) this.c;
                com.yandex.passport.internal.ui.domik.identifier.c_2 socialButtonType = (com.yandex.passport.internal.ui.domik.identifier.c_2) this.d;
                ViewGroup viewGroup = (ViewGroup) this.e;
                SocialConfiguration socialConfiguration = com.yandex.passport.internal.ui.domik.identifier.c_2.e;
                z9.k_2.h(view, "$scrollSocialButtons");
                z9.k_2.h(socialButtonType, "this$0");
                z9.k_2.h(viewGroup, "$rootView");
                // Views that are not horizontal scroll views are left untouched and nothing is
                // posted.
                if (view instanceof HorizontalScrollView) {
                    // Android's layout direction 1 means right-to-left; then the target x is 0,
                    // otherwise it is the root's measured width, so a 1080-pixel-wide root scrolls
                    // to x=1080.
                    int measuredWidth = (socialButtonType.d.a.getResources().getConfiguration().getLayoutDirection() == 1 ? 1 : 0) != 0 ? 0 : viewGroup.getMeasuredWidth();
                    ((HorizontalScrollView) view).smoothScrollTo(measuredWidth, 0);
                    // Queued on the view's message queue, so this task runs after the current
                    // frame rather than during the scroll call.
                    view.post(new androidx.core.widget.a_2(viewGroup, 27));
                    return;
                }
                return;
        }
    }

    /**
     * Fixes the selector at 2 and stores activity in d and listener in e, matching the order case
     * 2 reads them.
     */
    public m_2(com.applovin.impl.sdk.m_2 mVar, AppLovinUserService.OnConsentDialogDismissListener onConsentDialogDismissListener, Activity activity) {
        this.b = 2;
        this.c = mVar;
        this.e = onConsentDialogDismissListener;
        this.d = activity;
    }
}
