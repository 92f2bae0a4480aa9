/*
 * Runnable that defers a five-argument static call chosen by kind, casting the stored objects to
 * the callee's parameter types. Kind 0 passes an ad, its callback, a string, a show error and a
 * b_2 instance to b_2.a; any other kind passes the five objects to vr0.c. A mismatched argument
 * throws ClassCastException only when run executes.
 */
package app.sdk.tasks;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.ShowError;
import com.yandex.mobile.ads.impl.dv0;
import com.yandex.mobile.ads.impl.f81;
import com.yandex.mobile.ads.impl.gv0;
import com.yandex.mobile.ads.impl.o5_2;
import com.yandex.mobile.ads.impl.vr0;

public final class ChartboostTaskB implements Runnable {
    public final int kind;
    /**
     * Fields are typed as Object so one class serves both calls; what each holds depends on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ChartboostTaskB(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.chartboost.sdk.impl.b_2.a((Ad) first, (AdCallback) second, (String) third, (ShowError) fourth,
                        (com.chartboost.sdk.impl.b_2) fifth);
                break;
            default:
                vr0.c((o5_2) first, (dv0) second, (gv0) third, (f81) fourth, (vr0) fifth);
                break;
        }
    }

}
