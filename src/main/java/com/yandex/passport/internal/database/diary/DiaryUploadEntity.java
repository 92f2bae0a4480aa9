/*
 * Describes one row of the diary_upload table: the generated upload id and the time of the upload.
 */
package com.yandex.passport.internal.database.diary;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "diary_upload")
public final class DiaryUploadEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public final long id;

    @ColumnInfo(name = "uploadedAt")
    public final long uploadedAt;

    // id 0 lets Room generate the key on insert
    public DiaryUploadEntity(long uploadedAt) {
        this.id = 0;
        this.uploadedAt = uploadedAt;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DiaryUploadEntity(id=").append(id)
                .append(", uploadedAt=").append(uploadedAt).append(')').toString();
    }

    /**
     * Takes an explicit id, as getUploadById does when it builds an upload from a stored row.
     */
    public DiaryUploadEntity(long id, long uploadedAt) {
        this.id = id;
        this.uploadedAt = uploadedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiaryUploadEntity)) {
            return false;
        }
        DiaryUploadEntity other = (DiaryUploadEntity) o;
        // Both id and uploadedAt must match, so an unsaved upload (id 0) never equals a stored one
        // with the same timestamp.
        if (id != other.id) {
            return false;
        }
        return uploadedAt == other.uploadedAt;
    }

    @Override
    public final int hashCode() {
        // For example, id 0 and uploadedAt 5 hash to 0 * 31 + 5 = 5.
        int result = Long.hashCode(id) * 31;
        return Long.hashCode(uploadedAt) + result;
    }
}
