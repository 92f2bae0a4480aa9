/*
 * Callback that pairs a fixed owner and boolean flag with the result it receives. invoke hands
 * them to ds.q with the result cast to da_2. a_6 passes them to
 * SocialBindActivity.onAccountRetrieved with the result cast to MasterAccount.
 */
package app.ui;

import com.google.android.material.navigation.NavigationBarView;
import com.yandex.mobile.ads.impl.da_2;
import com.yandex.mobile.ads.impl.ds;
import com.yandex.mobile.ads.impl.hf0;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.SocialBindActivity;

public final class ResultCallback2 implements hf0.a_2,
        com.yandex.passport.legacy.lx.a_2 {

    public final Object owner;
    public final boolean flag;


    public ResultCallback2(Object receiver, boolean force) {
        this.owner = receiver;
        this.flag = force;
    }


    @Override
    public final void invoke(Object offer) {
        ds.q(((da_2.a_2) owner), flag, (da_2) offer);
    }

    @Override
    public final void a_6(Object masterAccount) {
        SocialBindActivity.onAccountRetrieved((SocialBindActivity) owner, flag, (MasterAccount) masterAccount);
    }
}
