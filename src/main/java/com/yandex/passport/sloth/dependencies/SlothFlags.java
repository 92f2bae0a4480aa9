/*
 * Value holder for three sign-up settings: a flag, a list of supported language strings and a
 * RegistrationType. Its equals, hashCode and toString each use all three fields.
 */
package com.yandex.passport.sloth.dependencies;

import com.yandex.passport.sloth.data.RegistrationType;
import z9.Intrinsics;

import java.util.List;

public final class SlothFlags {
    public final boolean neoPhonishAllowed;
    public final RegistrationType registrationType;
    public final List<String> supportedLanguages;

    public SlothFlags(boolean neoPhonishAllowed, List<String> list, RegistrationType registrationType) {
        // Only the language list is checked. registrationType is stored even when it is null.
        Intrinsics.checkNotNullParameter(list, "supportedLanguages");
        this.neoPhonishAllowed = neoPhonishAllowed;
        this.supportedLanguages = list;
        this.registrationType = registrationType;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SlothFlags)) {
            return false;
        }
        SlothFlags slothFlags = (SlothFlags) object;
        // The flag is compared with !=, the lists with areEqual, and registrationType by
        // reference. If any one differs, the result is false.
        if (this.neoPhonishAllowed != slothFlags.neoPhonishAllowed || !Intrinsics.areEqual(this.supportedLanguages, slothFlags.supportedLanguages) || this.registrationType != slothFlags.registrationType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // registrationType is dereferenced first, so a null value, which the constructor allows,
        // throws NullPointerException here. The flag becomes 1 or 0 and is multiplied by 31 before
        // it is combined with the list.
        return this.registrationType.hashCode() + androidx.concurrent.futures.a_2.b(this.supportedLanguages, (this.neoPhonishAllowed ? 1 : 0) * 31, 31);
    }

    public final String toString() {
        // After the opening label, the appends add the flag, the list and the registration type,
        // separated by commas, then a closing parenthesis.
        StringBuilder stringBuilderL = androidx.activity.e_2.l("SlothFlags(isNeoPhonishRegistrationAllowed=");
        stringBuilderL.append(this.neoPhonishAllowed);
        stringBuilderL.append(", supportedLanguages=");
        stringBuilderL.append(this.supportedLanguages);
        stringBuilderL.append(", registrationType=");
        stringBuilderL.append(this.registrationType);
        stringBuilderL.append(')');
        return stringBuilderL.toString();
    }
}
