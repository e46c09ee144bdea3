/*
 * Opens the app's local SQLite database through OrmLite and sets up three entity tables. onUpgrade
 * just reruns onCreate, so a fresh install and any version change both drop and rebuild the
 * UserMessage table, which loses its rows. The UserAction and RongLawyerInfo tables are only
 * created when absent, and otherwise keep their existing rows and columns.
 */
package com.selbero.customer.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.selbero.customer.entity.RongLawyerInfo;
import com.selbero.customer.entity.UserAction;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.utils.DLog;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

public class OrmLiteDBHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Raising this number makes installed copies run onUpgrade, which here clears UserMessage.
     */
    private static final int DB_VERSION = 5;
    private static final String DB_NAME = "gluser.db";
    private static final AtomicInteger counter = new AtomicInteger(0);

    public OrmLiteDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // Passing true ignores the error when the table does not exist yet, as on a first
            // install.
            TableUtils.dropTable(connectionSource, UserMessage.class, true);
            TableUtils.createTableIfNotExists(connectionSource, UserMessage.class);

            TableUtils.createTableIfNotExists(connectionSource, UserAction.class);

            TableUtils.createTableIfNotExists(connectionSource, RongLawyerInfo.class);
        } catch (SQLException e) {
            // Failures are only logged, so the database still opens, possibly without some of its
            // tables.
            DLog.b("DatabaseHelper", e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {
        onCreate(sqLiteDatabase, connectionSource);
    }
}
