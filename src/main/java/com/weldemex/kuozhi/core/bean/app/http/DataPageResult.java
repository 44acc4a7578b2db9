/*
 * One page of results of type T plus the total count across all pages.
 */
package com.weldemex.kuozhi.core.bean.app.http;

import java.util.List;

public class DataPageResult<T> {
    public List<T> data;
    public int total;
}
