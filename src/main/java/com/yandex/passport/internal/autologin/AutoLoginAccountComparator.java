/*
 * Orders accounts for autologin by mapping each one to a priority from its alias type, team
 * environment and social and lite flags, then comparing the two priorities.
 */
package com.yandex.passport.internal.autologin;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.sloth.command.SlothCommands;

import java.util.Comparator;

public final class AutoLoginAccountComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Lower priority value sorts first: type 1 outside team, then social, then lite, then type 1 in team, then the rest.
        MasterAccount account = (MasterAccount) t;
        // The checks run in order, so an account that is both social and lite gets 1, and a team
        // account of alias type 1 gets 3 only when it is neither social nor lite.
        Integer poPlus = account.getAliasType() == 1 && !account.getUid().environment.isTeam() ? 0
                : account.isSocial() ? 1 : account.isLite() ? 2
                : account.getAliasType() == 1 && account.getUid().environment.isTeam() ? 3 : 4;
        MasterAccount account2 = (MasterAccount) t2;
        Integer poPlus2 = account2.getAliasType() == 1 && !account2.getUid().environment.isTeam() ? 0
                : account2.isSocial() ? 1 : account2.isLite() ? 2
                : account2.getAliasType() == 1 && account2.getUid().environment.isTeam() ? 3 : 4;


        return SlothCommands.compareValues(poPlus,poPlus2);
    }

    /**
     * The helper argument is ignored; the comparator keeps no state.
     */
    public AutoLoginAccountComparator(AutoLoginHelper helper) {}
}
