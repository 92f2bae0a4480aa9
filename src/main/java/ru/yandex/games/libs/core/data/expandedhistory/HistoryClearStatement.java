/*
 * Provides Room with a reusable statement that deletes every HistoryEntity row; HistoryDao_Impl
 * acquires and releases it around each clear.
 */
package ru.yandex.games.libs.core.data.expandedhistory;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryClearStatement extends SharedSQLiteStatement {
  public HistoryClearStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM HistoryEntity";
    return query;
  }
}
