package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import com.yandex.passport.internal.report.diary.DiaryUploadDependencies;
import com.yandex.passport.internal.report.diary.RecordMethodCoroutine;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MethodPerformer extends Lambda implements Function0 {
    public final MethodPerformers this$0;
    public final PassportMethod<Object> $method;

    public MethodPerformer(MethodPerformers methodPerformers, PassportMethod<Object> passportMethod) {
        super(0);
        this.this$0 = methodPerformers;
        this.$method = passportMethod;
    }

    @Override
    public final Object invoke() {
        DiaryUploadDependencies diaryUploadDependencies = this.this$0.diaryRecorder;
        PassportMethod<Object> recordedMethod = this.$method;
        Objects.requireNonNull(diaryUploadDependencies);
        Intrinsics.checkNotNullParameter(recordedMethod, "method");
        boolean recordingEnabled = diaryUploadDependencies.a.d();
        Performer performer = null;
        if (recordingEnabled) {
            pc.f_2.d(diaryUploadDependencies.e, null, 0, new RecordMethodCoroutine(diaryUploadDependencies, recordedMethod, null), 3);
        }
        MethodPerformers methodPerformers = this.this$0;
        PassportMethod<Object> passportMethod = this.$method;
        Objects.requireNonNull(methodPerformers);
        Performer candidate;
        // Generic methods are cast to Object so that instanceof compiles against differently parameterized subclasses.
        if ((Object) passportMethod instanceof PassportMethod.n_2) {
            candidate = w0_2.a;
        } else if ((Object) passportMethod instanceof PassportMethod.t_2) {
            candidate = methodPerformers.t;
        } else if ((Object) passportMethod instanceof PassportMethod.q_2) {
            candidate = methodPerformers.u;
        } else if ((Object) passportMethod instanceof PassportMethod.p_2) {
            candidate = methodPerformers.v;
        } else if ((Object) passportMethod instanceof PassportMethod.o_2) {
            candidate = methodPerformers.x;
        } else if ((Object) passportMethod instanceof PassportMethod.h0_2) {
            candidate = methodPerformers.h;
        } else if (Intrinsics.areEqual(passportMethod, PassportMethod.z_2.c)) {
            candidate = methodPerformers.w;
        } else if ((Object) passportMethod instanceof PassportMethod.y0_2) {
            candidate = methodPerformers.g;
        } else if ((Object) passportMethod instanceof PassportMethod.f0_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            h1_2 block = h1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.l_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            k1_2 block = k1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.DropClientTokenMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            DropClientTokenPerformer block = DropClientTokenPerformer.instance;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.d_2) {
            candidate = methodPerformers.q;
        } else if ((Object) passportMethod instanceof PassportMethod.e_2) {
            candidate = methodPerformers.p;
        } else if ((Object) passportMethod instanceof PassportMethod.AuthorizationUrlMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            AuthorizationUrlPerformer block = AuthorizationUrlPerformer.instance;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.x) {
            candidate = methodPerformers.l;
        } else if ((Object) passportMethod instanceof PassportMethod.y_2) {
            candidate = methodPerformers.d;
        } else if ((Object) passportMethod instanceof PassportMethod.w_2) {
            candidate = methodPerformers.C;
        } else if ((Object) passportMethod instanceof PassportMethod.m0_2) {
            candidate = methodPerformers.f;
        } else if ((Object) passportMethod instanceof PassportMethod.a1_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            n1_2 block = n1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.b1_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            o1_2 block = o1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.c1_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            p1_2 block = p1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.j0_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            q1_2 block = q1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.RemoveAccount2Method) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            RemoveAccountPerformer2 block = RemoveAccountPerformer2.instance;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.SetAccountFlag2Method) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            SetAccountFlagPerformer2 block = SetAccountFlagPerformer2.instance;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.c_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            o0_2 block = o0_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.j_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            p0_2 block = p0_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.k_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            q0_2 block = q0_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.c0_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            r0_2 block = r0_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.r0_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            s0_2 block = s0_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.u0_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            t0_2 block = t0_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.i_2) {
            candidate = methodPerformers.j;
        } else if (Intrinsics.areEqual(passportMethod, PassportMethod.a0_2.c)) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            u0_2 block = u0_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.e0_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            v0_2 block = v0_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if (Intrinsics.areEqual(passportMethod, PassportMethod.k0_2.c)) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            x0_2 block = x0_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if (Intrinsics.areEqual(passportMethod, PassportMethod.o0_2.c)) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            y0_2 block = y0_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.p0_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            z0_2 block = z0_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.x0_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            a1_2 block = a1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.d1_2) {
            candidate = methodPerformers.r;
        } else if ((Object) passportMethod instanceof PassportMethod.e1_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            b1_2 block = b1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.b_2) {
            candidate = methodPerformers.z;
        } else if ((Object) passportMethod instanceof PassportMethod.f_2) {
            candidate = methodPerformers.o;
        } else if ((Object) passportMethod instanceof PassportMethod.b0_2) {
            candidate = methodPerformers.n;
        } else if ((Object) passportMethod instanceof PassportMethod.d0_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            c1_2 block = c1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.s0_3) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            d1_2 block = d1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.a_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            e1_2 block = e1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.AuthorizeByTrackIdMethod) {
            candidate = methodPerformers.authorizeByTrackIdPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.r_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            f1_2 block = f1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.u) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            g1_2 block = g1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.g0_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            i1_2 block = i1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.q0_2) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            j1_2 block = j1_2.b;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.v0_2) {
            candidate = methodPerformers.k;
        } else if ((Object) passportMethod instanceof PassportMethod.s_2) {
            candidate = methodPerformers.c;
        } else if ((Object) passportMethod instanceof PassportMethod.n0_2) {
            candidate = methodPerformers.e;
        } else if ((Object) passportMethod instanceof PassportMethod.g_2) {
            candidate = methodPerformers.i;
        } else if (Intrinsics.areEqual(passportMethod, PassportMethod.f1_2.c)) {
            candidate = methodPerformers.s;
        } else if ((Object) passportMethod instanceof PassportMethod.l0_2) {
            candidate = methodPerformers.y;
        } else if ((Object) passportMethod instanceof PassportMethod.i0_2) {
            candidate = methodPerformers.A;
        } else {
            if (!((Object) passportMethod instanceof PassportMethod.z0_2)) {
                throw new NoWhenBranchMatchedException();
            }
            candidate = methodPerformers.B;
        }
        if (candidate instanceof Performer) {
            performer = candidate;
        }
        if (performer == null) {
            throw new IllegalStateException("Internal error: performer type mismatch".toString());
        }
        Object value = interop.KotlinResults.unbox(new PerformMethodAction(performer, passportMethod).invoke());
        return interop.KotlinResults.box(value);
    }
}
