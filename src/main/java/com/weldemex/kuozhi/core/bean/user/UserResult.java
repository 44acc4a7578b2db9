/*
 * A login result: the token plus the user it belongs to.
 */
package com.weldemex.kuozhi.core.bean.user;

public class UserResult {
    public String token;
    public User user;
}
