/*
 * Carries two captured objects and a kind number, and either forwards each callback to a static
 * handler or builds a task from the objects. invoke uses kinds 0 to 2 for an applovin event source
 * paired with an Exception, an ac_2 or an am value. Kinds 6, 7 and the default use an ads event
 * source instead. The method a returns a bitmap task for kind 9 and a SAML SSO intent for any
 * other kind. The remaining callbacks ignore the kind.
 */
package com.applovin.exoplayer2.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.l.p_2;
import com.my.target.i6_2;
import com.my.target.z0_2;
import com.yandex.mobile.ads.impl.b21;
import com.yandex.mobile.ads.impl.da_2;
import com.yandex.mobile.ads.impl.ds;
import com.yandex.mobile.ads.impl.hf0;
import com.yandex.passport.internal.network.requester.m0_2;
import com.yandex.passport.internal.network.requester.n0_2;
import com.yandex.passport.internal.ui.domik.samlsso.SamlSsoAuthViewModel;
import com.yandex.passport.legacy.task.h_2;
import com.yandex.passport.legacy.task.k_2;
import com.yandex.passport.legacy.task.l_2;
import com.yandex.passport.legacy.lx.l_2$a;
import com.yandex.passport.legacy.task.m_2;

import app.ui.MultiCallback;

import java.util.List;
import java.util.Objects;


import tasks.ValueCallable;

import upload.KeyValuePair;

// Callback holding two captured objects; b selects the dispatch target.
public final class v implements p_2.a_2, com.applovin.impl.privacy.a.c_2.a_2, l2.b_2.a_2, z0_2.a_2, hf0.a_2, h_2 {
    public final int b;
    public final Object c;
    public final Object d;

    @Override
    public final void invoke(Object listener) {
        // Kinds 3 to 5 and any kind above 7 fall to the default, which treats the second captured
        // object as a List.
        switch (this.b) {
            case 0:
                a_2.p((b_2.a_2) this.c, (Exception) this.d, (b_2) listener);
                return;
            case 1:
                a_2.W((b_2.a_2) this.c, (ac_2) this.d, (b_2) listener);
                return;
            case 2:
                a_2.k((b_2.a_2) this.c, (am) this.d, (b_2) listener);
                return;
            case 6:
                ds.n((da_2.a_2) this.c, (Exception) this.d, (da_2) listener);
                return;
            case 7:
                ds.Z((da_2.a_2) this.c, (b21.a_2) this.d, (da_2) listener);
                return;
            default:
                ds.g0((da_2.a_2) this.c, (List) this.d, (da_2) listener);
                return;
        }
    }

    @Override
    public final Object a(Object value) {
        int kind = this.b;
        if (kind == 9) {
            n0_2 client = (n0_2) this.c;
            String key = (String) this.d;
            Bitmap bitmap = (Bitmap) value;
            // A null client throws NullPointerException here, before either branch runs.
            Objects.requireNonNull(client);
            l_2 task;
            // Without a ready bitmap the image is requested; otherwise the bitmap is returned directly
            if (bitmap == null) {
                m0_2 request = new m0_2(client, key, 0);
                l_2$a callableTask = new l_2$a(request);
                m_2 mapped = new m_2(callableTask, callableTask);
                MultiCallback callback = new MultiCallback(client, key, 8);
                task = new k_2(mapped, mapped, callback);
            } else {
                // The ready bitmap is wrapped in a callable task, so the caller receives a task in
                // both branches.
                ValueCallable callable = new ValueCallable(bitmap, 3);
                task = new l_2$a(callable);
            }
            return task;
        } else {
            // Any kind other than 9 treats the captured pair as a Context and a Uri and builds the
            // SAML SSO intent with the Context passed in by the caller.
            return SamlSsoAuthViewModel.c((Context) this.c, (Uri) this.d, (Context) value);
        }
    }

    public v(Object first, Object second, int kind) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result) {
        // Passes the captured controller, the captured inner callback and the flow result to one
        // static handler.
        com.applovin.impl.privacy.a.c_2.e((com.applovin.impl.privacy.a.c_2) this.c,
                (com.applovin.impl.privacy.a.c_2.a_2) this.d, result);
    }

    @Override
    public final void c() {
        // The no-argument callback passes both captured objects to i6_2's static handler.
        i6_2.a((i6_2) this.c, (com.my.target.k_2) this.d);
    }

    @Override
    public final Object execute() {
        KeyValuePair pair = (KeyValuePair) this.c;
        Iterable items = (Iterable) this.d;
        // Records the captured items as sent in the pair's store; the method returns null because
        // it produces no value.
        pair.store.recordSent(items);
        return null;
    }
}
