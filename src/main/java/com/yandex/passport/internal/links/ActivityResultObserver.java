/*
 * One observer class serves several screens. kind is fixed at construction and picks which static
 * handler receives each changed value. target is the screen object passed as that handler's first
 * argument. onChanged casts both target and the value to the types the chosen handler expects, so
 * kind must match the target's class and the type of values observed, or a ClassCastException
 * follows. Kinds 0 to 9 map to one handler each, and every other kind goes to
 * SuspiciousEnterFragment.onAccountFinish.
 */
package com.yandex.passport.internal.links;

import androidx.core.util.Pair;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.authbytrack.AuthByTrackActivity;
import com.yandex.passport.internal.ui.authsdk.AuthSdkActivity;
import com.yandex.passport.internal.ui.base.IntentCreator;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment;
import com.yandex.passport.internal.ui.domik.identifier.SmartLockRequestResult;
import com.yandex.passport.internal.ui.domik.lite.LiteAccountPullingFragment;
import com.yandex.passport.internal.ui.domik.samlsso.SamlSsoAuthFragment;
import com.yandex.passport.internal.ui.domik.samlsso.SamlSsoResult;
import com.yandex.passport.internal.ui.social.SocialBindingFragment;
import com.yandex.passport.internal.ui.social.SocialFragment;
import com.yandex.passport.internal.ui.social.gimap.MailGIMAPActivity;
import com.yandex.passport.internal.ui.suspicious.SuspiciousEnterFragment;
import com.yandex.passport.internal.ui.util.NotNullableObserver;

import java.util.List;

public final class ActivityResultObserver implements NotNullableObserver {

    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second; for example, new
     * ActivityResultObserver(fragment, 7) routes each MasterAccount to
     * SocialBindingFragment.handleAccount.
     */
    public ActivityResultObserver(Object obj, int i3) {
        kind = i3;
        target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                LinksHandlingActivity.handleLinkResult((LinksHandlingActivity) target, (LinkHandlingResult) obj);
                return;
            case 1:
                AuthByTrackActivity.handleError((AuthByTrackActivity) target, (EventError) obj);
                return;
            case 2:
                AuthSdkActivity.handleFlag((AuthSdkActivity) target, (Boolean) obj);
                return;
            case 3:
                DomikActivity.handleDomikResult((DomikActivity) target, (DomikResult) obj);
                return;
            case 4:
                IdentifierFragment.handleSmartLockResult((IdentifierFragment) target, (SmartLockRequestResult) obj);
                return;
            case 5:
                // The list is cast as a raw type, so its element type is not checked at this
                // point.
                LiteAccountPullingFragment.handleAccounts((LiteAccountPullingFragment) target, (List) obj);
                return;
            case 6:
                SamlSsoAuthFragment.handleSamlSsoResult((SamlSsoAuthFragment) target, (SamlSsoResult) obj);
                return;
            case 7:
                SocialBindingFragment.handleAccount((SocialBindingFragment) target, (MasterAccount) obj);
                return;
            case 8:
                SocialFragment.handleIntentCreator((SocialFragment) target, (IntentCreator) obj);
                return;
            case 9:
                // This case expects a kotlin.Pair, not the androidx Pair imported above.
                MailGIMAPActivity.handlePair((MailGIMAPActivity) target, (kotlin.Pair) obj);
                return;
            // Any kind outside 0 to 9, negative values included, lands here.
            default:
                SuspiciousEnterFragment.onAccountFinish((SuspiciousEnterFragment) target, (MasterAccount) obj);
                return;
        }
    }
}
