/*
 * Reports child accounts under "fake_children" as one text value: the list size followed by each
 * account's primary display name, separated by commas. The value is built once, in the
 * constructor, with the shared FakeChildrenMapper.
 */
package com.yandex.passport.internal.report;

import com.yandex.passport.internal.ui.bouncer.roundabout.items.ChildInfoAccount;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FakeChildrenParam implements ReportParam {

    public final String name = "fake_children";
    public final String value;


    public FakeChildrenParam(List<ChildInfoAccount> list) {
        // A limit of -1 includes every name and never appends "..."; an empty list yields only the
        // size prefix.
        this.value = CollectionsKt.joinToString(list, ",", androidx.activity.e_2.l("size=").append(list.size()).append(':').toString(), "", -1, "...", FakeChildrenParam.FakeChildrenMapper.INSTANCE);
    }


    @Override
    public final boolean isSensitive() {
        return true;
    }


    /**
     * Holds no state, so one static instance serves every param; a null account makes invoke
     * throw.
     */
    public static final class FakeChildrenMapper extends Lambda implements Function1 {
        public static final FakeChildrenMapper INSTANCE = new FakeChildrenMapper();

        public FakeChildrenMapper() {
            super(1);
        }


        @Override
        public final Object invoke(Object obj) {
            ChildInfoAccount hasDisableInfo = (ChildInfoAccount) obj;
            Intrinsics.checkNotNullParameter(hasDisableInfo, "account");
            return hasDisableInfo.primaryDisplayName;
        }
    }


    @Override
    public final String getName() {
        return this.name;
    }


    @Override
    public final String getValue() {
        return this.value;
    }
}
