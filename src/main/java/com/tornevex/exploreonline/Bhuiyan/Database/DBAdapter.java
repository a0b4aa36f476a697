/*
 * Wraps DBHelper so callers get readable or writable handles to the same SQLite database, and
 * close() closes the database the helper holds open.
 */
package com.tornevex.exploreonline.Bhuiyan.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;

public class DBAdapter {

    private SQLiteDatabase db;
    private DBHelper dbHelper;
    Context context ;

    public DBAdapter(Context context) {
        dbHelper = new DBHelper(context);
        this.context=context;
        // Opening in the constructor makes DBHelper create the tables at once on first use.
        db = dbHelper.getWritableDatabase();
    }

    public SQLiteDatabase readableDatabase() {
        return dbHelper.getReadableDatabase();
    }

    public SQLiteDatabase writableDatabase() {
        return dbHelper.getWritableDatabase();
    }

    public void open() throws SQLException {
        db = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

}
