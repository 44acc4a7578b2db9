/*
 * A school's name and host; the host is the key that dedupes saved histories.
 */
package com.weldemex.kuozhi.core.bean.school;

public class SchoolInfo {
    public String name;
    public String host;
}
