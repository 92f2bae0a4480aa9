/*
 * Flag holding a list of strings stored as JSON array text, with type code 5. parse reads
 * '["ru","en"]' into [ru, en], and serialize writes a list back the same way.
 */
package com.yandex.passport.internal.flags;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;

import org.json.JSONArray;

public final class ListFlag extends Flag<List<? extends String>> {
    public ListFlag(String str, List<String> list) {
        super(str, list, 5, (DefaultConstructorMarker) null);
    }

    @Override
    public List<String> parse(String value) {
        try {
            // Any failure while reading, such as the text "ru", which is not a JSON array, is
            // caught below. The default list is then returned instead of a partial one.
            JSONArray jSONArray = new JSONArray(value);
            IntRange rangeUntil = a0.a_2.d0(0, jSONArray.length());
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeUntil, 10));
            IntIterator iterator = rangeUntil.iterator();
            while (iterator.hasNext()) {
                // optString turns each element into text, so a non-string element such as 5
                // becomes "5" rather than causing a failure.
                arrayList.add(jSONArray.optString(iterator.nextInt()));
            }
            return arrayList;
        } catch (Exception unused) {
            return (List) this.defaultValue;
        }
    }

    @Override
    public String serialize(List<? extends String> value) {
        return serializeList(value);
    }

    public String serializeList(List<? extends String> list) {
        // Null stays null, and an empty list gives "[]".
        if (list == null) {
            return null;
        }
        JSONArray jSONArray = new JSONArray(list);
        String jSONArray2 = jSONArray.toString();
        return jSONArray2;
    }

    /** The text an override of this flag is stored as, as the debug screen shows it. */
    public String toDisplayString(List<? extends String> value) {
        return serializeList(value);
    }
}
