/*
 * init opens or creates the file and makes sure the user table exists, with a unique id and a JSON
 * text column. getDatabase returns null before init and after release, and release may be called
 * more than once.
 */
package com.weldemex.kuozhi.core.util.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.weldemex.kuozhi.core.ui.app.WeldemexApp;

// 当前学校的数据库，每个域名一个文件
public class RoomDatabase {

    private static SQLiteDatabase sDatabase;

    public static void init(Context context) {
        sDatabase = context.openOrCreateDatabase(WeldemexApp.app.domain + ".db", Context.MODE_PRIVATE, null);
        sDatabase.execSQL("CREATE TABLE IF NOT EXISTS user (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER UNIQUE, json TEXT)");
    }

    public static SQLiteDatabase getDatabase() {
        return sDatabase;
    }

    public static void releaseDataBase() {
        if (sDatabase != null) {
            sDatabase.close();
            sDatabase = null;
        }
    }
}
