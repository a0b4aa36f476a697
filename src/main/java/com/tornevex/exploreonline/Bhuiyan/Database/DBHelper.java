/*
 * Defines the schema of the app's local SQLite database smart_tech.db: table and column names are
 * public string constants, and each table's CREATE statement is built from them. SQLiteOpenHelper
 * calls onCreate when the stored version is 0, that is when the file is new, and onCreate runs
 * twelve of these statements. When DB_VERSION is raised above the stored version, it calls
 * onUpgrade instead, which drops the same twelve tables and runs onCreate again. SQL errors in
 * either method are shown to the user as a Toast built from the constructor's Context; onCreate
 * swallows them, onUpgrade throws them on.
 */
package com.tornevex.exploreonline.Bhuiyan.Database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Kept for the Toasts raised in onCreate and onUpgrade.
     */
    Context context;
    /**
     * File name of the database in the app's private database folder; changing it starts a fresh,
     * empty database instead of reopening the old one.
     */
    private static final String DB_NAME = "smart_tech.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file: raising it, for example
     * from 1 to 2, makes the next open call onUpgrade, which drops and recreates the tables and
     * loses their rows; lowering it makes the open fail, because onDowngrade is not overridden.
     */
    private static final int DB_VERSION = 1;
    /**
     * Used as the Log tag; each message names the constant whose CREATE statement just ran, so an
     * entry reads as created table : MAIN_MENU_TABLE.
     */
    private static final String TAG = "created table : ";

    /*Main Menu Information*/
    public static final String TABLE_MAIN_MENU = "table_main_category";
    /**
     * SQLite gives VARCHAR(50) columns TEXT affinity and does not enforce the length, so values
     * longer than 50 characters are stored whole.
     */
    public static final String MAIN_MENU_ID = "main_menu_id";
    public static final String MAIN_MENU_CATEGORY = "main_menu_category";
    /**
     * Concatenates to CREATE TABLE table_main_category ( main_menu_id VARCHAR(50),
     * main_menu_category VARCHAR(50)); every table below follows the same pattern with no primary
     * key, so duplicate rows are accepted and ids are plain text.
     */
    public static final String MAIN_MENU_TABLE = "CREATE TABLE " + TABLE_MAIN_MENU + " ( " +
            MAIN_MENU_ID + " VARCHAR(50), " +
            MAIN_MENU_CATEGORY + " VARCHAR(50))";
    /*Main Menu Information*/

    /*Sub Menu Information*/
    public static final String TABLE_SUB_MENU = "table_sub_category";
    public static final String SUB_MENU_ID = "sub_menu_id";
    public static final String SUB_MENU_CATEGORY = "sub_menu_category";
    /**
     * Nothing in the schema ties this column to table_main_category; a value is stored whether or
     * not a matching main_menu_id exists, and deleting a main-menu row leaves these rows behind.
     */
    public static final String SUB_MENU_MAIN_MENU_ID = "sub_menu_main_menu_id";
    public static final String SUB_MENU_TABLE = "CREATE TABLE " + TABLE_SUB_MENU + " ( " +
            SUB_MENU_ID + " VARCHAR(50), " +
            SUB_MENU_CATEGORY + " VARCHAR(50), " +
            SUB_MENU_MAIN_MENU_ID + " VARCHAR(50))";
    /*Sub Menu Information*/

    /*Menu Information*/
    public static final String TABLE_MENU_INFO = "table_category_info";
    public static final String MENU_INFO_ID = "menu_info_id";
    /**
     * Like the sub-menu link, these id columns carry no constraint, and lookups match text
     * exactly, so '7' finds '7' but not '07'.
     */
    public static final String MENU_INFO_CATEGORY_ID = "menu_info_category_id";
    public static final String MENU_INFO_SUB_CAT_ID = "menu_info_sub_cat_id";
    public static final String MENU_INFO_TITLE = "menu_info_title";
    public static final String MENU_INFO_CONTENT = "menu_info_content";
    public static final String MENU_INFO_MENU_LOGO = "menu_info_menu_logo";
    public static final String MENU_INFO_TABLE = "CREATE TABLE " + TABLE_MENU_INFO + " ( " +
            MENU_INFO_ID + " VARCHAR(50), " +
            MENU_INFO_CATEGORY_ID + " VARCHAR(50), " +
            MENU_INFO_SUB_CAT_ID + " VARCHAR(50), " +
            MENU_INFO_TITLE + " VARCHAR(50), " +
            MENU_INFO_CONTENT + " VARCHAR(50), " +
            MENU_INFO_MENU_LOGO + " VARCHAR(50))";
    /*Menu Information*/

    /*Coverage Area Category*/
    public static final String TABLE_COVERAGE_AREA = "table_coverage_area";
    public static final String COVERAGE_AREA_ID = "coverage_area_id";
    public static final String COVERAGE_AREA_NAME = "coverage_area_name";
    /**
     * Stored as free text beside the area; it is not checked against table_coverage_thana.
     */
    public static final String COVERAGE_AREA_THANA = "coverage_area_thana";
    public static final String COVERAGE_AREA_TABLE = "CREATE TABLE " + TABLE_COVERAGE_AREA + " ( " +
            COVERAGE_AREA_ID + " VARCHAR(50), " +
            COVERAGE_AREA_NAME + " VARCHAR(50), " +
            COVERAGE_AREA_THANA + " VARCHAR(50))";
    /*Coverage Area Category*/

    /*Coverage Area Category*/
    public static final String TABLE_COVERAGE_THANA = "table_coverage_thana";
    public static final String COVERAGE_THANA_ID = "coverage_thana_id";
    public static final String COVERAGE_THANA_NAME = "coverage_thana_name";
    public static final String COVERAGE_THANA_TABLE = "CREATE TABLE " + TABLE_COVERAGE_THANA + " ( " +
            COVERAGE_THANA_ID + " VARCHAR(50), " +
            COVERAGE_THANA_NAME + " VARCHAR(50))";
    /*Coverage Area Category*/

    /*Packages Category*/
    public static final String TABLE_PACKAGE = "table_package";
    public static final String PACKAGE_ID = "package_id";
    /**
     * Free text with no link enforced to table_package_type.
     */
    public static final String PACKAGE_TYPE = "package_type";
    public static final String PACKAGE_NAME = "package_name";
    public static final String PACKAGE_SPEED = "package_speed";
    public static final String PACKAGE_YOUTUBE = "package_youtube";
    public static final String PACKAGE_FACEBOOK = "package_facebook";
    /**
     * Cost and speed are stored as text, so ORDER BY on them sorts by characters: '900' comes
     * after '1000'.
     */
    public static final String PACKAGE_COST = "package_cost";
    public static final String PACKAGE_TABLE = "CREATE TABLE " + TABLE_PACKAGE + " ( " +
            PACKAGE_ID + " VARCHAR(50), " +
            PACKAGE_TYPE + " VARCHAR(50), " +
            PACKAGE_NAME + " VARCHAR(50), " +
            PACKAGE_SPEED + " VARCHAR(50), " +
            PACKAGE_YOUTUBE + " VARCHAR(50), " +
            PACKAGE_FACEBOOK + " VARCHAR(50), " +
            PACKAGE_COST + " VARCHAR(50))";
    /*Packages Category*/

    /*Packages Category*/
    public static final String TABLE_PACKAGE_TYPE = "table_package_type";
    public static final String PACKAGE_TYPE_ID = "package_type_id";
    public static final String PACKAGE_TYPE_NAME = "package_type_name";
    public static final String PACKAGE_TYPE_TABLE = "CREATE TABLE " + TABLE_PACKAGE_TYPE + " ( " +
            PACKAGE_TYPE_ID + " VARCHAR(50), " +
            PACKAGE_TYPE_NAME + " VARCHAR(50))";
    /*Packages Category*/

    /*Branch Category*/
    public static final String TABLE_BRANCH = "table_branch";
    /**
     * table_branch has no id column, so a row can be picked out only by matching its name, address
     * or phone.
     */
    public static final String BRANCH_NAME = "branch_name";
    public static final String BRANCH_ADDRESS = "branch_address";
    public static final String BRANCH_PHONE = "branch_phone";
    public static final String BRANCH_TABLE = "CREATE TABLE " + TABLE_BRANCH + " ( " +
            BRANCH_NAME + " VARCHAR(50), " +
            BRANCH_ADDRESS + " VARCHAR(50), " +
            BRANCH_PHONE + " VARCHAR(50))";
    /*Branch Category*/

    /*Bill Information Category*/
    public static final String TABLE_BILL_TITLE = "table_bill_title";
    public static final String BILL_TITLE_ID = "bill_title_id";
    /**
     * The constant is named BILL_TITLE but the column it names is bill_title_details, so queries
     * must go through the constant rather than a column named bill_title.
     */
    public static final String BILL_TITLE = "bill_title_details";
    public static final String BILL_TITLE_TABLE = "CREATE TABLE " + TABLE_BILL_TITLE + " ( " +
            BILL_TITLE_ID + " VARCHAR(50), " +
            BILL_TITLE + " VARCHAR(50))";
    /*Bill Information Category*/
    public static final String TABLE_BILL_INFORMATION = "table_bill_information";

    public static final String BILL_INFORMATION_ID = "bill_info_id";
    public static final String BILL_INFORMATION_TITLE = "bill_info_title";
    public static final String BILL_INFORMATION_IMAGE = "bill_info_image";
    public static final String BILL_INFORMATION_CONTENT = "bill_info_content";
    /**
     * Columns are created as id, content, image, title, not in the order the constants are
     * declared, so code reading this table by column index gets content at index 1 and title at
     * index 3.
     */
    public static final String BILL_INFORMATION_TABLE = "CREATE TABLE " + TABLE_BILL_INFORMATION + " ( " +
            BILL_INFORMATION_ID + " VARCHAR(50), " +
            BILL_INFORMATION_CONTENT + " VARCHAR(50), " +
            BILL_INFORMATION_IMAGE + " VARCHAR(50), " +
            BILL_INFORMATION_TITLE + " VARCHAR(50))";

    /*Router Setup Title Category*/
    public static final String TABLE_ROUTER_SETUP_TITLE = "table_router_setup_title";
    public static final String ROUTER_SETUP_TITLE_ID = "router_setup_title_id";
    public static final String ROUTER_SETUP_TYPE = "router_setup_type";
    public static final String ROUTER_SETUP_TITLE = "router_setup_title";
    public static final String ROUTER_SETUP_TITLE_TABLE = "CREATE TABLE " + TABLE_ROUTER_SETUP_TITLE + " ( " +
            ROUTER_SETUP_TITLE_ID + " VARCHAR(50), " +
            ROUTER_SETUP_TYPE + " VARCHAR(50), " +
            ROUTER_SETUP_TITLE + " VARCHAR(50))";
    /*Router Setup Title Category*/

    /*Router Setup Information Category*/
    public static final String TABLE_ROUTER_SETUP_INFO = "table_router_setup_info";
    public static final String ROUTER_SETUP_INFO_ID = "router_setup_info_id";
    public static final String ROUTER_SETUP_INFO_TITLE = "router_setup_info_title";
    public static final String ROUTER_SETUP_INFO_IMAGE = "router_setup_info_image";
    public static final String ROUTER_SETUP_INFO_CONTENT = "router_setup_info_content";
    public static final String ROUTER_SETUP_INFO_TABLE = "CREATE TABLE " + TABLE_ROUTER_SETUP_INFO + " ( " +
            ROUTER_SETUP_INFO_ID + " VARCHAR(50), " +
            ROUTER_SETUP_INFO_TITLE + " VARCHAR(50), " +
            ROUTER_SETUP_INFO_IMAGE + " VARCHAR(50), " +
            ROUTER_SETUP_INFO_CONTENT + " VARCHAR(50))";
    /*Router Setup Information Category*/

    /*Notification Information Category*/
    public static final String TABLE_NOTIFICATION_INFO = "table_notification_info";
    public static final String NOTIFICATION_INFO_ID = "notification_info_id";
    public static final String NOTIFICATION_INFO_TITLE = "notification_info_title";
    public static final String NOTIFICATION_INFO_CONTENT = "notification_info_content";
    /**
     * The column is named notification_info_menu_logo although the constant is
     * NOTIFICATION_INFO_LOGO.
     */
    public static final String NOTIFICATION_INFO_LOGO = "notification_info_menu_logo";
    public static final String NOTIFICATION_INFO_TABLE = "CREATE TABLE " + TABLE_NOTIFICATION_INFO + " ( " +
            NOTIFICATION_INFO_ID + " VARCHAR(50), " +
            NOTIFICATION_INFO_TITLE + " VARCHAR(50), " +
            NOTIFICATION_INFO_CONTENT + " VARCHAR(50), " +
            NOTIFICATION_INFO_LOGO + " VARCHAR(50))";
    /*Notification Information Category*/

    public DBHelper(Context c) {
        // Passing null for the CursorFactory makes queries return the default cursor; nothing is
        // opened here, as the file is created or opened on the first getReadableDatabase or
        // getWritableDatabase call.
        super(c, DB_NAME, null, DB_VERSION);
        context = c;
    }

    /**
     * SQLiteOpenHelper runs this inside a transaction; each CREATE sits in its own try, so one
     * failing statement is reported and the rest still run, and because that exception is caught
     * the transaction commits and the file is marked as version 1 even with that table absent.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            // Creation order carries no meaning: no statement declares a foreign key, so any table
            // may be created before another.
            sqLiteDatabase.execSQL(MAIN_MENU_TABLE);
            // Logged at error level although it reports success, so these lines show even when
            // lower log levels are filtered.
            Log.e(TAG, "MAIN_MENU_TABLE");
        } catch (SQLException ex) {
            // Shows the exception's class and message; only android.database.SQLException is
            // caught, so any other exception type still aborts onCreate and rolls the whole
            // creation back.
            Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
        }
        try {
            sqLiteDatabase.execSQL(BRANCH_TABLE);
            Log.e(TAG, "BRANCH_TABLE");
        } catch (SQLException ex) {
            Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
        }
        try {
            sqLiteDatabase.execSQL(COVERAGE_THANA_TABLE);
            Log.e(TAG, "COVERAGE_THANA_TABLE");
        } catch (SQLException ex) {
            Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
        }
        try {
            sqLiteDatabase.execSQL(ROUTER_SETUP_TITLE_TABLE);
            Log.e(TAG, "ROUTER_SETUP_TITLE_TABLE");
        } catch (SQLException ex) {
            Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
        }
        try {
            sqLiteDatabase.execSQL(PACKAGE_TYPE_TABLE);
            Log.e(TAG, "PACKAGE_TYPE_TABLE");
        } catch (SQLException ex) {
            Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
        }
        try {
            sqLiteDatabase.execSQL(ROUTER_SETUP_INFO_TABLE);
            Log.e(TAG, "ROUTER_SETUP_INFO_TABLE");
        } catch (SQLException ex) {
            Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
        }
        try {
            sqLiteDatabase.execSQL(BILL_TITLE_TABLE);
            Log.e(TAG, "BILL_TITLE_TABLE");
        } catch (SQLException ex) {
            Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
        }
        try {
            // table_package comes after table_package_type here, but with no foreign key that
            // order is not required.
            sqLiteDatabase.execSQL(PACKAGE_TABLE);
            Log.e(TAG, "PACKAGE_TABLE");
        } catch (SQLException ex) {
            Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
        }
        try {
            sqLiteDatabase.execSQL(BILL_INFORMATION_TABLE);
            Log.e(TAG, "BILL_INFORMATION_TABLE");
        } catch (SQLException ex) {
            Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
        }
        try {
            sqLiteDatabase.execSQL(SUB_MENU_TABLE);
            Log.e(TAG, "SUB_MENU_TABLE");
        } catch (SQLException ex) {
            Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
        }

        try {
            sqLiteDatabase.execSQL(COVERAGE_AREA_TABLE);
            Log.e(TAG, "COVERAGE_AREA_TABLE");
        } catch (SQLException ex) {
            Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
        }
        try {
            // Last statement; if it throws anything other than SQLException, every table made
            // above is rolled back with the transaction.
            sqLiteDatabase.execSQL(MENU_INFO_TABLE);
            Log.e(TAG, "MENU_INFO_TABLE");
        } catch (SQLException ex) {
            Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * oldVersion and newVersion are not read. The tables are dropped and
     * onCreate makes them again. All statements share one try block, so the first exception skips
     * every later statement and the onCreate call. That exception is shown as a Toast and thrown
     * on, so the new version is not recorded and the next open tries the upgrade again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        try {
            // IF EXISTS makes each drop a no-op for an absent table, such as one whose CREATE
            // failed in onCreate, so a missing table does not stop the upgrade.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MAIN_MENU);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_SUB_MENU);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MENU_INFO);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_COVERAGE_AREA);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_COVERAGE_THANA);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_PACKAGE);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_PACKAGE_TYPE);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BRANCH);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BILL_TITLE);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BILL_INFORMATION);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ROUTER_SETUP_TITLE);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ROUTER_SETUP_INFO);

            // The recreated tables are empty; rows held before the upgrade are not copied over, so
            // their data is gone once the upgrade commits.
            onCreate(sqLiteDatabase);
        } catch (Exception e) {
            Toast.makeText(context, "not upgraded " + e.toString(), Toast.LENGTH_SHORT).show();
            throw e;
        }
    }
}
