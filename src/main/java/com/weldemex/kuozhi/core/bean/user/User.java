/*
 * A user's numeric id and nickname, stored as a JSON row by the user service.
 */
package com.weldemex.kuozhi.core.bean.user;

public class User {
    public int id;
    public String nickname;
}
