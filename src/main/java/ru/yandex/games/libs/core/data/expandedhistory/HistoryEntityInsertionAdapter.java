/*
 * Tells Room how to write one HistoryEntity as a row, replacing any row that clashes on a unique
 * key. The order of the placeholders in the query must match the bind positions.
 */
package ru.yandex.games.libs.core.data.expandedhistory;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryEntityInsertionAdapter extends EntityInsertionAdapter<HistoryEntity> {
  public HistoryEntityInsertionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `HistoryEntity` (`order`,`appId`,`title`,`prefixUrl`,`mainColor`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, HistoryEntity value) {
    statement.bindLong(1, value.getOrder());
    statement.bindLong(2, value.getAppId());
    if (value.getTitle() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getTitle());
    }
    if (value.getPrefixUrl() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getPrefixUrl());
    }
    if (value.getMainColor() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getMainColor());
    }
  }
}
