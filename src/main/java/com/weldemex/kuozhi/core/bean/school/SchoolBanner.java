/*
 * A banner's url and the action string attached to it.
 */
package com.weldemex.kuozhi.core.bean.school;

public class SchoolBanner {
    public String url;
    public String action;
}
