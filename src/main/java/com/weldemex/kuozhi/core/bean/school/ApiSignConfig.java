/*
 * Holds the enabled flag returned by the school's sign config route.
 */
package com.weldemex.kuozhi.core.bean.school;

public class ApiSignConfig {
    public boolean enabled;
}
