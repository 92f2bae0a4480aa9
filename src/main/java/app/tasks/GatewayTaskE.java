/*
 * Runnable that passes the stored target and flag to one of two static calls. Kind 0 casts the
 * target to g_2 and calls g_2.w, and any other kind casts it to SocialBindingFragment and calls
 * onBindingFinished; a mismatched target throws ClassCastException when run executes.
 */
package app.tasks;

import com.applovin.impl.sdk.a.g_2;
import com.yandex.passport.internal.ui.social.SocialBindingFragment;

public final class GatewayTaskE implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public GatewayTaskE(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g_2.w((g_2) target, flag);
                break;
            default:
                SocialBindingFragment.onBindingFinished((SocialBindingFragment) target, flag);
                break;
        }
    }

}
