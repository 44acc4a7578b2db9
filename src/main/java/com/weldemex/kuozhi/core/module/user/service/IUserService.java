/*
 * Contract for the logged-in user's token, kept in preferences reached through a context, and for
 * the user record kept in the database.
 */
package com.weldemex.kuozhi.core.module.user.service;

import android.content.Context;

import com.weldemex.kuozhi.core.bean.user.User;
import com.weldemex.kuozhi.core.bean.user.UserResult;

public interface IUserService {

    String getToken(Context context);

    void saveToken(Context context, UserResult userResult);

    void removeToken(Context context);

    void saveUserDB(User user);

    User getUserInfo();

    void clearUserDB(int userId);
}
