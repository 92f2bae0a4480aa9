/*
 * Adapts a Fragment to the MviScreen interface without keeping it alive: only a weak reference to
 * the fragment is stored. Its class, identity hash and simple name are copied at construction, so
 * naming, equality and hashing keep working after the fragment is collected. Two screens are equal
 * when they hold the same fragment class and the same identity hash.
 */
package reporting.mvi;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yandex.metrica.MviScreen;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentMviScreen implements MviScreen {
    public final Class<Fragment> fragmentClass;
    public final WeakReference<Fragment> fragmentRef;
    public final int identityHash;
    public final String simpleName;

    public FragmentMviScreen(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragmentRef = new WeakReference<>(fragment);
        this.fragmentClass = (Class<Fragment>) fragment.getClass();
        this.identityHash = System.identityHashCode(fragment);
        // Captured now so getName and the error text in getVisualContext need no live fragment.
        this.simpleName = this.fragmentClass.getSimpleName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FragmentMviScreen) {
            FragmentMviScreen other = (FragmentMviScreen) obj;
            if (Intrinsics.areEqual(other.fragmentClass, this.fragmentClass) && other.identityHash == this.identityHash) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Context getVisualContext() {
        FragmentActivity context;
        Fragment it = this.fragmentRef.get();
        if (it != null) {
            context = it.getActivity();
        } else {
            context = null;
        }
        // Null here means the fragment was collected or is not attached to an activity; both cases
        // end in IllegalStateException.
        if (context != null) {
            return context;
        }
        StringBuilder builder = androidx.activity.e_2.l("Fragment `");
        builder.append(this.simpleName);
        builder.append("` is already dead");
        throw new IllegalStateException(builder.toString().toString());
    }

    @Override
    public final String getName() {
        return this.simpleName;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since equal screens share identityHash.
        return this.identityHash;
    }
}
