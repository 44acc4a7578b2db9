/*
 * Names one channel and gives its type, as the school channel route returns it.
 */
package com.weldemex.kuozhi.core.bean.app;

public class AppChannel {
    public String name;
    public String type;
}
