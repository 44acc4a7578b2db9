/*
 * A school the user logged into, with its login time as a long.
 */
package com.weldemex.kuozhi.core.bean.school;

public class SchoolHistory {
    public SchoolInfo schoolInfo;
    public long loginTime;
}
