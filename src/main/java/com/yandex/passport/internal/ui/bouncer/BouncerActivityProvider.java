/*
 * Dagger factory that returns one of three dependencies from a single stored module object, chosen
 * by id. An id of 0 yields the BouncerActivity from BouncerArguments, 1 yields the activity from
 * AuthSdkSlothModule, and any other value yields the StringRepository from SlothDependencies. The
 * module is cast according to id, so pairing an id with the wrong module type throws
 * ClassCastException.
 */
package com.yandex.passport.internal.ui.bouncer;

import android.app.Activity;

import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothActivity;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothModule;
import com.yandex.passport.sloth.ui.dependencies.SlothDependencies;
import com.yandex.passport.sloth.ui.string.StringRepository;

import java.util.Objects;

import dagger.internal.Factory;

public final class BouncerActivityProvider implements Factory {
    // Selects which dependency this factory provides from the module
    public final int id;
    public final Object module;

    public BouncerActivityProvider(Object module, int id) {
        this.id = id;
        this.module = module;
    }

    public final Activity getActivity() {
        if (id == 0) {
            BouncerActivity activity = ((BouncerArguments) module).bouncerActivity;
            // A null stored activity fails here with NullPointerException instead of being
            // returned; the repository branch below behaves the same way.
            Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
            return activity;
        }
        AuthSdkSlothActivity activity2 = ((AuthSdkSlothModule) module).activity;
        Objects.requireNonNull(activity2, "Cannot return null from a non-@Nullable @Provides method");
        return activity2;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return getActivity();
            case 1:
                // An id of 1 also goes through getActivity, whose non-zero branch reads
                // AuthSdkSlothModule.
                return getActivity();
            default:
                StringRepository stringRepository = ((SlothDependencies) module).stringRepository;
                Objects.requireNonNull(stringRepository, "Cannot return null from a non-@Nullable @Provides method");
                return stringRepository;
        }
    }
}
