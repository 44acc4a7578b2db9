package com.weldemex.kuozhi.core.bean.school;

/**
 * The site that the app is switched to; the same fields as SchoolInfo.
 */
public class SiteInfo extends SchoolInfo {
}
