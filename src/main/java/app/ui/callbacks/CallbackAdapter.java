/*
 * One object serves both as a Play services OnSuccessListener and as an hf0.a_2 listener. Each
 * callback casts the stored receiver and the two arguments to the types that callback needs, so
 * the builder must supply objects that match the interface the instance is used through.
 */
package app.ui.callbacks;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.my.target.s7_2;
import com.my.target.z_2;
import com.yandex.mobile.ads.impl.b21;
import com.yandex.mobile.ads.impl.da_2;
import com.yandex.mobile.ads.impl.ds;
import com.yandex.mobile.ads.impl.hf0;

// Passes the captured values and the delivered result on to a static handler.
public final class CallbackAdapter
        implements OnSuccessListener, hf0.a_2 {

    public final Object receiver;
    public final int type;
    public final Object firstArgument;
    public final Object secondArgument;

    public CallbackAdapter(Object receiver, int type, Object firstArgument, Object secondArgument) {
        this.receiver = receiver;
        this.type = type;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void onSuccess(Object ar) {
        z_2.b(
                (z_2) receiver,
                type, (s7_2) firstArgument, (String) secondArgument,
                (AppSetIdInfo) ar);
    }

    @Override
    public final void invoke(Object pointer) {
        ds.P(
                ((da_2.a_2) receiver),
                type,
                ((b21.c_2) firstArgument),
                ((b21.c_2) secondArgument),
                (da_2) pointer);
    }
}
