/*
 * Wraps the version string returned by the school version route.
 */
package com.weldemex.kuozhi.core.bean.school;

public class SystemInfo {
    public String version;
}
