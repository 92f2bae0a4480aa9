/*
 * Describes one row of the diary_parameter table: a named parameter recorded for a method name,
 * with an optional string value, its issue time and the upload it was assigned to. New instances
 * start with id 0 and a null uploadId, so an insert generates the key and leaves the row
 * unassigned until the upload queries tag it. Equality and hashing cover all six fields, with null
 * handled for value and uploadId.
 */
package com.yandex.passport.internal.database.diary;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "diary_parameter")
public final class DiaryParameterEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public final long id;

    @ColumnInfo(name = "name")
    public final String name;

    @ColumnInfo(name = "methodName")
    public final String methodName;

    /**
     * This is the only nullable constructor argument, and it is bound as SQL NULL on insert.
     */
    @ColumnInfo(name = "value")
    public final String value;

    @ColumnInfo(name = "issuedAt")
    public final long issuedAt;

    @ColumnInfo(name = "uploadId")
    public final Long uploadId;

    public DiaryParameterEntity(
            String name,
            String methodName,
            String value,
            long issuedAt
    ) {
        // name and methodName must be non-null, because hashCode calls hashCode() on both without
        // a null check.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        this.id = 0;
        this.name = name;
        this.methodName = methodName;
        this.value = value;
        this.issuedAt = issuedAt;
        this.uploadId = null;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id) * 31;
        result = (name.hashCode() + result) * 31;
        result = (methodName.hashCode() + result) * 31;
        // value may be null, which the constructor allows.
        result = ((value == null ? 0 : value.hashCode()) + result) * 31;
        result = (Long.hashCode(issuedAt) + result) * 31;
        return result + (uploadId == null ? 0 : uploadId.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("DiaryParameterEntity(id=").append(id).append(", name=").append(name)
                .append(", methodName=").append(methodName).append(", value=").append(value)
                .append(", issuedAt=").append(issuedAt).append(", uploadId=").append(uploadId)
                .append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiaryParameterEntity)) {
            return false;
        }
        DiaryParameterEntity other = (DiaryParameterEntity) o;
        // id is compared first, so two parameters holding the same data but different generated
        // ids are unequal.
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(methodName, other.methodName)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        if (issuedAt != other.issuedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(uploadId, other.uploadId)) {
            return false;
        }
        return true;
    }
}
