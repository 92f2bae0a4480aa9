/*
 * Serves many one-argument bindings from a single Factory class. A caseIndex fixed at construction
 * picks which object get() builds from the one wrapped provider. Most cases cast the provider's
 * value to a constructor's parameter type and create a new object on each call. Case 0 instead
 * reads a DataStore through a shared delegate. Static helpers fix the index for three
 * activity-related bindings.
 */
package com.yandex.passport.internal.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.datastore.core.DataStore;

import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.features.MethodLoggingFeature;
import com.yandex.passport.internal.push.NotificationChannelChecker;
import com.yandex.passport.internal.sloth.performers.GetPhoneRegionCodeCommandPerformer;
import com.yandex.passport.internal.sloth.performers.SmartLockSavePerformer;
import com.yandex.passport.internal.sloth.performers.CommandPerformerProvider;
import com.yandex.passport.internal.sloth.smartlock.SmartLockContract;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ChallengeStartMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SetCurrentAccountMiddleware;
import com.yandex.passport.internal.ui.challenge.ChallengeHelper;
import com.yandex.passport.internal.ui.challenge.ChallengeLayout;
import com.yandex.passport.internal.ui.common.web.WebErrorController;
import com.yandex.passport.internal.ui.common.web.WebViewLayout;
import com.yandex.passport.internal.ui.sloth.PrimarySlothPerformBinderHolder;
import com.yandex.passport.internal.ui.sloth.SlothWishConsumer;
import com.yandex.passport.internal.usecase.LogoutUseCase;
import com.yandex.passport.sloth.SlothEmitter;
import com.yandex.passport.sloth.SlothCookieContext;
import com.yandex.passport.sloth.command.performers.StorePhoneNumberCommandPerformer;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * One class serves fifteen single-dependency bindings, keyed by caseIndex 0 to 14. Any index above
 * 13, not only 14, builds a StorePhoneNumberCommandPerformer as 13 does, so a bad index yields that type rather than
 * an error.
 */
public final class ComponentProvider implements Factory {
    /**
     * Set once in the constructor and never changed. It decides both the cast applied to the
     * provider's value and the type returned. A negative index also falls through to the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Raw type whose value is cast per case, so pairing it with the wrong index fails with
     * ClassCastException when get() runs, not at construction.
     */
    public final Provider provider;

    /**
     * Index 11 makes get() return a SlothWishConsumer built from the provider's Activity.
     */
    public static ComponentProvider ofSlothActivity(Provider provider) {
        return new ComponentProvider(provider, 11);
    }

    /**
     * Index 8 makes get() build a ChallengeLayout from the provider's Activity.
     */
    public static ComponentProvider ofChallengeActivity(Provider provider) {
        return new ComponentProvider(provider, 8);
    }

    /**
     * Index 9 builds a WebErrorController, so the provider must supply a WebViewLayout rather than
     * an Activity, whatever the method name suggests.
     */
    public static ComponentProvider ofWebActivity(Provider provider) {
        return new ComponentProvider(provider, 9);
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                // Unlike the other cases, the result comes from DataStoreHolder's delegate for its
                // first delegated property, evaluated against the given context. Which store is
                // returned is therefore decided by that delegate, not by this class.
                Context context = (Context) this.provider.get();
                Intrinsics.checkNotNullParameter(context, "context");
                KProperty<Object>[] delegatedProperties = DataStoreHolder.delegatedProperties;
                DataStore dataStore = (DataStore) DataStoreHolder.dataStoreDelegate.getValue(context, DataStoreHolder.delegatedProperties[0]);
                // A null from the delegate throws NullPointerException with this message instead
                // of being returned.
                Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
                return dataStore;
            case 1:
                // This case and those through 13 each create a fresh instance on every call, and
                // the factory keeps no reference to it.
                return new MethodLoggingFeature((FlagRepository) this.provider.get());
            case 2:
                return new NotificationChannelChecker((Context) this.provider.get());
            case 3:
                return new GetPhoneRegionCodeCommandPerformer((Context) this.provider.get());
            case 4:
                return new SmartLockSavePerformer((SmartLockContract) this.provider.get());
            case 5:
                return new BouncerWishSource((ComponentActivity) this.provider.get());
            case 6:
                return new ChallengeStartMiddleware((ChallengeHelper) this.provider.get());
            case 7:
                return new SetCurrentAccountMiddleware((LogoutUseCase) this.provider.get());
            case 8:
                return new ChallengeLayout((Activity) this.provider.get());
            case 9:
                return new WebErrorController((WebViewLayout) this.provider.get());
            case 10:
                return new PrimarySlothPerformBinderHolder((CommandPerformerProvider) this.provider.get());
            case 11:
                return new SlothWishConsumer((Activity) this.provider.get());
            case 12:
                return new SlothCookieContext((Context) this.provider.get());
            case 13:
                return new StorePhoneNumberCommandPerformer((SlothEmitter) this.provider.get());
            default:
                return new StorePhoneNumberCommandPerformer((SlothEmitter) this.provider.get());
        }
    }

    /**
     * Callers that skip the static helpers must pass an index whose case expects the type that the
     * provider supplies.
     */
    public ComponentProvider(Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }
}
