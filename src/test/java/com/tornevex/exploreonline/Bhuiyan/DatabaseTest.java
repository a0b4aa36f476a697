/*
 * Checks, on a Robolectric database, that the app's adapter opens smart_tech.db with its twelve
 * table_ tables and the listed columns of three of them. It also checks that close followed by
 * open gives a writable database again, and that the helper's onUpgrade recreates a dropped table.
 * Two helpers turn a one-column cursor into a list of strings.
 */
package com.tornevex.exploreonline.Bhuiyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tornevex.exploreonline.Bhuiyan.Database.DBAdapter;
import com.tornevex.exploreonline.Bhuiyan.Database.DBHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 10: smart_tech.db and its 12 tables. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * Only names starting with table_ are read, in sorted order, so Android's own tables such as
     * android_metadata drop out and the result can be compared in order with the expected list.
     */
    private static final String TABLES =
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE 'table_%' ORDER BY name";

    @Test
    public void createsTwelveTablesWithTheirColumns() throws Exception {
        DBAdapter adapter = new DBAdapter(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = adapter.readableDatabase();

        assertEquals("smart_tech.db", new java.io.File(db.getPath()).getName());
        // Listed in the alphabetical order that ORDER BY name returns, not in the order the tables
        // are created.
        List<String> tables = List.of("table_bill_information", "table_bill_title", "table_branch", "table_category_info",
                "table_coverage_area", "table_coverage_thana", "table_main_category",
                "table_package", "table_package_type", "table_router_setup_info", "table_router_setup_title",
                "table_sub_category");
        assertEquals(tables, strings(db.rawQuery(TABLES, null)));
        assertEquals(List.of("bill_info_id", "bill_info_content", "bill_info_image", "bill_info_title"),
                columns(db, "table_bill_information"));
        assertEquals(List.of("bill_title_id", "bill_title_details"), columns(db, "table_bill_title"));
        assertEquals(List.of("package_id", "package_type", "package_name", "package_speed", "package_youtube",
                "package_facebook", "package_cost"), columns(db, "table_package"));

        // Closing and then reopening the same adapter object checks that open() gets a fresh
        // database after close() released the old one.
        adapter.close();
        adapter.open();
        assertTrue(adapter.writableDatabase().isOpen());

        // An upgrade from a database that lacks a table ends with all twelve.
        DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication());
        // The helper opens the same file the adapter created; onUpgrade is called directly on it,
        // so the version stored in the file plays no part in what gets recreated.
        SQLiteDatabase old = helper.getWritableDatabase();
        old.execSQL("DROP TABLE table_sub_category");
        helper.onUpgrade(old, 1, 2);
        assertEquals(tables, strings(old.rawQuery(TABLES, null)));
    }

    private static List<String> columns(SQLiteDatabase db, String table) {
        return strings(db.rawQuery("SELECT name FROM pragma_table_info(?)", new String[]{table}));
    }

    /**
     * Reads column 0 of each row and closes the cursor itself, so each caller passes a fresh
     * cursor and must not use it afterwards.
     */
    private static List<String> strings(Cursor cursor) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }
}
