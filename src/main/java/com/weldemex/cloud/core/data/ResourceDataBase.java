/*
 * Keeps one process-wide handle to the private SQLite file resource.db; each inject closes the
 * previous handle before opening a new one.
 */
package com.weldemex.cloud.core.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

// 云模块的资源数据库
public class ResourceDataBase {

    private static SQLiteDatabase sDatabase;

    public static void inject(Context context) {
        if (sDatabase != null) {
            sDatabase.close();
        }
        sDatabase = context.openOrCreateDatabase("resource.db", Context.MODE_PRIVATE, null);
    }
}
