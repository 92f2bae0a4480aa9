/*
 * Reports phonish accounts under "phonishes" as one text value: the list size followed by each
 * account's phone, separated by commas, built once in the constructor.
 */
package com.yandex.passport.internal.report;

import com.yandex.passport.internal.ui.bouncer.roundabout.items.Phonish;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhonishesParam implements ReportParam {

    public final String name = "phonishes";
    public final String value;

    public PhonishesParam(List<Phonish> list) {
        // A limit of -1 lists every phone and never appends "..."; each entry is the phone field
        // exactly as stored.
        this.value = CollectionsKt.joinToString(list, ",", androidx.activity.e_2.l("size=").append(list.size()).append(':').toString(), "", -1, "...", PhonishesParam.PhonishesMapper.INSTANCE);
    }


    @Override
    public final boolean isSensitive() {
        return true;
    }


    /**
     * A singleton that holds no state; a null element makes invoke throw.
     */
    public static final class PhonishesMapper extends Lambda implements Function1 {
        public static final PhonishesMapper INSTANCE = new PhonishesMapper();

        public PhonishesMapper() {
            super(1);
        }


        @Override
        public final Object invoke(Object obj) {
            Phonish phonish = (Phonish) obj;
            Intrinsics.checkNotNullParameter(phonish, "account");
            return phonish.phone;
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
