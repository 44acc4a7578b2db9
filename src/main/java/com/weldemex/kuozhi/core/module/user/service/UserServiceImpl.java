/*
 * Keeps the login token in the preferences file "token" under the key "token", and the user as a
 * JSON row in the "user" table of RoomDatabase. The id is written as its own column next to the
 * JSON, so rows can be found and deleted by user id without parsing.
 */
package com.weldemex.kuozhi.core.module.user.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.GsonUtils;
import com.weldemex.kuozhi.core.bean.user.User;
import com.weldemex.kuozhi.core.bean.user.UserResult;
import com.weldemex.kuozhi.core.util.database.RoomDatabase;

public class UserServiceImpl implements IUserService {

    private static final String TOKEN = "token";

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(TOKEN, Context.MODE_PRIVATE);
    }

    @Override
    public String getToken(Context context) {
        // Returns an empty string, not null, when no token is stored.
        return getPreferences(context).getString(TOKEN, "");
    }

    @Override
    public void saveToken(Context context, UserResult userResult) {
        // Only the token is kept here; the user object is stored separately through saveUserDB.
        getPreferences(context).edit().putString(TOKEN, userResult.token).apply();
    }

    @Override
    public void removeToken(Context context) {
        getPreferences(context).edit().remove(TOKEN).apply();
    }

    @Override
    public void saveUserDB(User user) {
        ContentValues values = new ContentValues();
        values.put("id", user.id);
        values.put("json", GsonUtils.toJson(user));
        // CONFLICT_REPLACE deletes a row that clashes with the new one on a unique constraint and
        // inserts the new one instead of failing.
        RoomDatabase.getDatabase().insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public User getUserInfo() {
        // Ordering by _id descending with a limit of "1" picks the row with the highest _id; an
        // empty table makes moveToFirst false and the method returns null, and try-with-resources
        // closes the cursor on every path.
        try (Cursor cursor = RoomDatabase.getDatabase().query("user", new String[]{"json"},
                null, null, null, null, "_id DESC", "1")) {
            return cursor.moveToFirst() ? GsonUtils.fromJson(cursor.getString(0), User.class) : null;
        }
    }

    @Override
    public void clearUserDB(int userId) {
        // Deletes every row whose id column equals the given user id.
        RoomDatabase.getDatabase().delete("user", "id = ?", new String[]{String.valueOf(userId)});
    }
}
