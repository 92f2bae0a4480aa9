/*
 * Tells Room how to write one PlayingRecord as a row. A record that clashes on a unique key
 * replaces the stored one.
 */
package ru.yandex.games.libs.core.data.history;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PlayingRecordInsertionAdapter extends EntityInsertionAdapter<PlayingRecord> {
  public PlayingRecordInsertionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `PlayingRecord` (`appId`,`lastEntryTimeUnix`) VALUES (?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, PlayingRecord value) {
    if (value.getAppId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getAppId());
    }
    statement.bindLong(2, value.getLastEntryTimeUnix());
  }
}
