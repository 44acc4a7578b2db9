/*
 * Wraps the token string returned by the school token routes.
 */
package com.weldemex.kuozhi.core.bean.school;

public class SchoolToken {
    public String token;
}
