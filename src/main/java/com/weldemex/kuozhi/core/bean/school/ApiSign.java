/*
 * Holds the one sign string returned by the school's sign route.
 */
package com.weldemex.kuozhi.core.bean.school;

public class ApiSign {
    public String sign;
}
