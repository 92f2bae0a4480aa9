/*
 * Describes one row of the diary_method table: a recorded method name, whether it is a UI method,
 * the time it was issued and the upload it was later assigned to. New instances always start with
 * id 0 and a null uploadId, so an insert lets SQLite generate the key and leaves the row
 * unassigned. Equality and hashing cover all five fields.
 */
package com.yandex.passport.internal.database.diary;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "diary_method")
public final class DiaryMethodEntity {

    /**
     * Room generates this key, and 0 means the row has not been inserted yet.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public final long id;

    @ColumnInfo(name = "name")
    public final String name;

    @ColumnInfo(name = "isUiMethod")
    public final boolean isUiMethod;

    @ColumnInfo(name = "issuedAt")
    public final long issuedAt;

    /**
     * Null marks a row not yet assigned to an upload, which is what the counting and assigning
     * queries select on.
     */
    @ColumnInfo(name = "uploadId")
    public final Long uploadId;

    public DiaryMethodEntity(
            String name,
            boolean isUiMethod,
            long issuedAt
    ) {
        // Rejects a null name, because hashCode calls name.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = 0;
        this.name = name;
        this.isUiMethod = isUiMethod;
        this.issuedAt = issuedAt;
        this.uploadId = null;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id) * 31;
        result = (name.hashCode() + result) * 31;
        result = (result + (isUiMethod ? 1 : 0)) * 31;
        result = (Long.hashCode(issuedAt) + result) * 31;
        return result + (uploadId == null ? 0 : uploadId.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("DiaryMethodEntity(id=").append(id).append(", name=").append(name)
                .append(", isUiMethod=").append(isUiMethod).append(", issuedAt=").append(issuedAt)
                .append(", uploadId=").append(uploadId).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiaryMethodEntity)) {
            return false;
        }
        DiaryMethodEntity other = (DiaryMethodEntity) o;
        // id is compared too, so an entity built before insert (id 0) never equals an otherwise
        // identical one carrying a non-zero generated id.
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (isUiMethod != other.isUiMethod) {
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
