/*
 * Account identifier that pairs an AccountEnvironment with a numeric value, exposed through the
 * Uid and Account2 interfaces and built either directly or from an Android Parcel. equals and
 * hashCode come from Object, so two instances with the same fields are distinct.
 */
package com.yandex.passport.sloth.data;

import android.os.Parcel;

import com.yandex.passport.common.account.AccountEnvironment;

import java.io.Serializable;

import z9.d0_2;

public final class SlothUid implements com.yandex.passport.common.account.Uid, com.yandex.passport.common.account.Account2, Serializable {
    public final AccountEnvironment environment;
    public final long value;

    @Override
    public long getValue() {
        return this.value;
    }

    @Override
    public AccountEnvironment getEnvironment() {
        return this.environment;
    }

    /** The environment under the name the sloth actions read it by. */
    @Override
    public AccountEnvironment getToken() {
        return this.environment;
    }

    public SlothUid(AccountEnvironment environment, long value) {
        this.environment = environment;
        this.value = value;
    }

    @Override
    public String toString() {
        // Only the number is printed; the environment is left out.
        return String.valueOf(this.value);
    }

    public SlothUid(Parcel parcel) {
        super();
        // The parcel must hold the environment first and the long value second, the order read
        // here.
        Serializable serializable = parcel.readSerializable();
        AccountEnvironment environment = (AccountEnvironment) (!(serializable instanceof AccountEnvironment) ? null : serializable);
        // A missing entry or one that is not an AccountEnvironment ends construction with
        // IllegalStateException rather than leaving a null environment.
        if (environment == null) {
            throw new IllegalStateException(androidx.activity.e_2.l("No data for ")
                    .append(d0_2.a(AccountEnvironment.class)).toString().toString());
        }

        this.environment = environment;
        this.value = parcel.readLong();
    }
}
