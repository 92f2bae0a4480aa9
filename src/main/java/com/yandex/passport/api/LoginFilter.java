/*
 * Account filter with two partition providers, the allowed partitions and a set of login types;
 * MutableLoginFilter adds setters, and withFlags returns a filter so calls can be chained.
 */
package com.yandex.passport.api;

import java.util.EnumSet;

public interface LoginFilter {
    public IntegerProvider getPrimaryPartition();

    public IntegerProvider getSecondaryPartition();

    public PassportPartitions getLoginProperties();

    public EnumSet<LoginType> getFlags();

    public interface MutableLoginFilter extends LoginFilter {
        public void setChildFilter(final PassportPartitions value);

        public MutableLoginFilter withFlags(final LoginType... value);
    }
}
