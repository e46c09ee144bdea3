/*
 * Opens the gluser.db SQLite database at schema version 5 through OrmLite and creates the
 * UserMessage, UserAction and RongLawyerInfo tables. An upgrade reruns creation, so stored
 * UserMessage rows are discarded, while the other two tables keep their existing data.
 */
package com.selbero.customer.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.selbero.customer.entity.RongLawyerInfo;
import com.selbero.customer.entity.UserAction;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.util.LawyerLog;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "gluser.db", null, 5);
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {

        try {
            // Passing true lets the drop tolerate a missing table. Any SQLException is logged and
            // not rethrown, so the remaining statements are skipped without failing the open.
            TableUtils.dropTable(connectionSource, UserMessage.class, true);
            TableUtils.createTableIfNotExists(connectionSource, UserMessage.class);
            TableUtils.createTableIfNotExists(connectionSource, UserAction.class);
            TableUtils.createTableIfNotExists(connectionSource, RongLawyerInfo.class);
        } catch (SQLException e) {
            LawyerLog.logError("DatabaseHelper", e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int i, int i1) {
        // Ignores the old and new version numbers, so every upgrade takes the same path.
        onCreate(sqLiteDatabase, connectionSource);
    }
}
