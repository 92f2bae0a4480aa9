package ad;

import android.os.Bundle;

import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.methods.BundleKeyHandler;
import com.yandex.passport.internal.util.ClassLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged helper class (the shrinker merged unrelated members here).
 *
 * The instance is the result handler of the accounts list method: the accounts travel as a parcelable array
 * list. The library's class loader is set before reading, since the accounts are its own
 * parcelables.
 *
 * The static members are the ones the copied random classes (app.random) call: the message of an
 * empty range and the floor of log2 of a power of two.
 */
public final class IntentFactory implements BundleKeyHandler<List<PassportAccountImpl>> {
    public static final IntentFactory INSTANCE = new IntentFactory();

    /**
     * Read and write must use this same key, or the list is lost between them.
     */
    private static final String KEY = "passport-account-list";

    private IntentFactory() {
    }

    public static String boundErrorMessage(Object from, Object until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static int floorLog2(int value) {
        // Floor of log2 for a positive value: 8 gives 31 - 28 = 3, and 12 also gives 3. A value of
        // 0 gives -1.
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    @Override
    public String getKey() {
        return KEY;
    }

    @Override
    public List<PassportAccountImpl> read(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The loader is set before the first get, because unparcelling the account objects needs a
        // loader that can see their classes.
        bundle.setClassLoader(ClassLoaderUtil.getClassLoader());
        ArrayList<PassportAccountImpl> accounts = bundle.getParcelableArrayList(KEY);
        // Only a missing key throws. An empty list written by write reads back as an empty list.
        if (accounts == null) {
            throw new IllegalStateException("can't get required parcelable array list " + KEY);
        }
        return accounts;
    }

    @Override
    public void write(Bundle bundle, List<PassportAccountImpl> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The list is copied into an ArrayList, the type putParcelableArrayList takes, whatever
        // List the caller passed.
        bundle.putParcelableArrayList(KEY, new ArrayList<>(value));
    }
}
