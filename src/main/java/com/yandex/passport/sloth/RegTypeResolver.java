/*
 * Chooses the registration type for a login: the type set in the flags is returned unchanged,
 * except that Portal becomes Neophonish when the login's account types include LITE and the flags
 * allow it.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.sloth.command.data.AccountType;
import com.yandex.passport.sloth.data.RegistrationType;
import com.yandex.passport.sloth.dependencies.SlothFlags;
import com.yandex.passport.sloth.dependencies.SlothLoginProperties;

public final class RegTypeResolver {
    public final SlothFlags flags;

    public RegTypeResolver(SlothFlags slothFlags) {
        z9.k_2.h(slothFlags, "flags");
        this.flags = slothFlags;
    }

    public final RegistrationType resolveRegType(SlothLoginProperties slothLoginProperties) {
        z9.k_2.h(slothLoginProperties, "properties");
        RegistrationType registrationType = this.flags.registrationType;
        // All three conditions must hold to switch. For example, Portal with LITE present but
        // neoPhonishAllowed false stays Portal, and any non-Portal type passes through untouched.
        return (registrationType != RegistrationType.Portal || !slothLoginProperties.accountTypes.contains(AccountType.LITE) || !this.flags.neoPhonishAllowed) ? registrationType : RegistrationType.Neophonish;
    }
}
